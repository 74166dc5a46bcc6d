package com.obneria.postman.api.message;

import com.obneria.postman.model.message.WechatMessage;

/**
 * <p>
 * 微信发送消息业务
 * </p>
 *
 */
public interface WechatService {
	
	/**
	 * 微信模版推送
	 */
	String sendWechatMessage(WechatMessage wechatMessage);
}
