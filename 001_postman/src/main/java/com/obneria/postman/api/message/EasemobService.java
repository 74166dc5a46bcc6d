package com.obneria.postman.api.message;

import com.obneria.postman.model.message.IMMessage;

/**
 * <p>
 * 环信发送消息接口
 * </p>
 *
 */
public interface EasemobService {

	/**
	 * 发送环信消息
	 *
	 * @param message    消息模型
	 * @param from      消息发送id
	 * @return String
	 */
	public String sendTextMessage(IMMessage message, long from);
	
	/**
	 * Overload that also takes a fromUser string next to the numeric sender id.
	 */
	public String sendTextMessage(IMMessage message, long from, String fromUser);
}
