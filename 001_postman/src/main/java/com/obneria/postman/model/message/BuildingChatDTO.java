/*
 * Serializable type whose only declared member is its serialization id.
 */
package com.obneria.postman.model.message;

import java.io.Serializable;

/**
 * 楼盘聊天记录
 *
 */
public class BuildingChatDTO implements Serializable {

    private static final long serialVersionUID = -8984597497513080110L;
}
