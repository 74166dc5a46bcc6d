package com.obneria.postman.model.message;

import java.io.Serializable;

/**
 * 微信模版消息
 *
 */
public class WechatMessage implements Serializable {

    private static final long serialVersionUID = 1595624290417329168L;
}
