package com.obneria.postman.api.message;

import com.obneria.postman.model.message.Message;

/**
 * <p>
 * 极光发送消息接口
 * </p>
 *
 */
public interface JPushService {
	
	/**
	 * 极光推送消息api
	 * @param msg
	 * @return
	 */
	String sendMessageDirectly(Message msg);
	
	/**
	 * Overload of sendMessageDirectly that also takes a fromUser string.
	 */
	String sendMessageDirectly(Message msg, String fromUser);
}
