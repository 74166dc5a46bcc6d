/*
 * Declares add, update, paged query and delete by integer id for admin records; add returns an
 * Integer, while update and delete report success as a Boolean.
 */
package com.obneria.postman.api.notify;

import com.obneria.foundation.framework.model.web.PageResult;
import com.obneria.postman.model.notify.AdminDTO;
import com.obneria.postman.model.notify.AdminQueryDTO;
import com.obneria.postman.model.notify.AdminResponseDTO;

/**
 * <p>
 * 渠道管理服务
 * </p>
 *
 */
public interface AdminService {
	Integer add(AdminDTO adminDto);
	Boolean update(AdminDTO adminDto);
	PageResult<AdminResponseDTO> query(AdminQueryDTO adminQueryDto);
	Boolean delete(Integer id);

}
