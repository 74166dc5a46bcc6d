/*
 * Declares create, paged query, update and delete by integer id for templates; unlike the admin
 * service, update and delete return an Integer rather than a Boolean.
 */
package com.obneria.postman.api.notify;

import com.obneria.foundation.framework.model.web.PageResult;
import com.obneria.postman.model.notify.TemplateDTO;
import com.obneria.postman.model.notify.TemplateQueryDTO;
import com.obneria.postman.model.notify.TemplateResultDTO;

/**
 * <p>
 * 短信模版服务
 */
public interface TemplateService {

    Integer add(TemplateDTO templateDto);

    PageResult<TemplateResultDTO> query(TemplateQueryDTO templateQueryDto);

    Integer update(TemplateDTO templateDto);

    Integer delete(Integer id);
}
