package com.obneria.postman.api.message;

import com.obneria.foundation.framework.model.exception.BizException;
import com.obneria.foundation.framework.model.web.PageResult;
import com.obneria.postman.model.nim.NimMsgQueryDTO;
import com.obneria.postman.model.nim.NimMsgRecordDTO;

/**
 * 云信消息记录查询服务
 *
 *
 */
public interface NimMsgRecordService {

    /**
     * 查询云信单聊记录
     *
     * @param nimMsgQueryDTO
     * @return
     * @throws BizException
     */
    PageResult<NimMsgRecordDTO> queryMsgRecord(NimMsgQueryDTO nimMsgQueryDTO) throws BizException;
}
