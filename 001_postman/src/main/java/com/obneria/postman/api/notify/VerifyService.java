package com.obneria.postman.api.notify;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.postman.model.notify.ValidateDTO;
import com.obneria.postman.model.notify.VerifyCodeDTO;

/**
 * <p>
 * 验证码业务
 *
 */
public interface VerifyService {

	/**
	 * 发送验证码
	 * 
	 * @param verifyCodeDTO
	 * @return
	 */
	Long send(VerifyCodeDTO verifyCodeDTO);

	/**
	 * 验证码校验
	 * 
	 * @param validateDTO
	 * @return
	 */
	Result<Boolean> check(ValidateDTO validateDTO);

}
