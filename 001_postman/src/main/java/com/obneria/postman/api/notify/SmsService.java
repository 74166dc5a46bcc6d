/*
 * Declares sending one SMS, which returns a Long, and a paged query over send results.
 */
package com.obneria.postman.api.notify;

import com.obneria.foundation.framework.model.web.PageResult;
import com.obneria.postman.model.notify.SmsDTO;
import com.obneria.postman.model.notify.SmsQueryDTO;
import com.obneria.postman.model.notify.SmsResultDTO;

/**
 * <p>
 * 发送sms
 */
public interface SmsService {
    Long send(SmsDTO smsDTO);
    PageResult<SmsResultDTO> query(SmsQueryDTO queryDTO);
}
