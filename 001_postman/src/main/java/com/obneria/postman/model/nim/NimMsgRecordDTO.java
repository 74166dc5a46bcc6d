/*
 * Serializable type whose only declared member is its serialization id.
 */
package com.obneria.postman.model.nim;

import java.io.Serializable;

/**
 * 云信消息记录
 *
 */
public class NimMsgRecordDTO implements Serializable {

    private static final long serialVersionUID = -6099074113936751089L;
}
