package com.obneria.postman.api.message;

import com.obneria.postman.model.message.Message;

import java.util.Map;

/**
 * The channel codes below are boxed Integers; compare them with equals rather than ==.
 */
public interface MessageService {
	
    /**
     * 环信
     * @Type Integer
    */
    Integer EASEMOB = 1;

    /**
     * 极光
     * @Type Integer
    */
    Integer JPUSH = 2;

    /**
     * 微信
     * @Type Integer
    */
    Integer WECHAT = 3;

	/**
	 * 发送消息,
	 * 注意事项:
	 * 	1. 环信与极光才有发送群组的功能
	 * 	2. 在调用前, 请仔细阅读message的字段声明规范
	 *
	 * @param imMessage
	 * @return
	 */
    Map<String,String> sendMessage(Message imMessage);

    /**
     * 设置聊天记录的已读状态
     * 设置某条消息已读或者未读
     *
     * @param messageId
     * @param status
     * @return
     */
    Integer setMessageRead(Long messageId,Integer status);
    
    /**
     *
     * @param messageId
     * @param status
     * @return
     */
    Integer setMessageReadByDetailId(Long messageId,Integer status,Long detailId);

    /**
     * 设置为所有消息已读
     * @param bizUserId
     * @param bizUserType
     * @return
     */
    Integer setMessageAllRead(Long bizUserId, Integer bizUserType);

    /**
     * Same as setMessageAllRead, but narrowed to a single bizType.
     */
    Integer setMessageAllReadWithBizType(Long bizUserId, Integer bizUserType, Integer bizType);

}
