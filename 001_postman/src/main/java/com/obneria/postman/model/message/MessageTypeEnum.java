/*
 * Maps the numeric messageType codes used by Message to the three channel constants, each with a
 * display label, and resolves a code back to its constant.
 */
package com.obneria.postman.model.message;

import com.obneria.foundation.framework.model.exception.BizException;

/**
 * 发送消息类型
 * 1、环信 2、极光 3、微信
 */
public enum  MessageTypeEnum {
    /**
     * 环信消息
     */
    EASEMOB(1,"环信消息"),
    /**
     * 极光推送
     */
    JPUSH(2,"极光消息"),
    /**
     * 微信消息
     */
    WECHAT(3,"微信消息");


    private Integer type;

    private String value;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    MessageTypeEnum(Integer type, String value) {
        this.type = type;
        this.value = value;
    }

    /**
     * Linear scan over the constants; a null type throws NullPointerException at equals, and an
     * unknown code such as 4 goes to BizException.ParaException, with null returned if that call
     * returns.
     */
    public static MessageTypeEnum valueOf(Integer type){
        for(MessageTypeEnum item:MessageTypeEnum.values()){
            if(type.equals(item.getType())){
                return item;
            }
        }
        BizException.ParaException("消息中心暂不支持该类型的消息");
        return null;
    }

}
