/*
 * Serializable type whose only declared member is its serialization id.
 */
package com.obneria.postman.model.nim;

import java.io.Serializable;

/**
 * 云信消息
 *
 */
public class NimMsgDTO implements Serializable {

    private static final long serialVersionUID = 1473434129475957877L;
}
