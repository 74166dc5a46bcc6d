/*
 * Serializable type whose only declared member is its serialization id.
 */
package com.obneria.postman.model.nim;

import java.io.Serializable;

/**
 * 云信消息记录查询条件
 *
 */
public class NimMsgQueryDTO implements Serializable {

    private static final long serialVersionUID = 5064180127422384515L;
}
