/*
 * Serializable type whose only declared member is its serialization id.
 */
package com.obneria.postman.model.message;

import java.io.Serializable;

/**
 * 极光消息记录
 *
 */
public class JpushRecordDTO implements Serializable {

    private static final long serialVersionUID = -5562032242699196600L;
}
