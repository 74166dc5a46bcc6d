/*
 * Serializable type whose only declared member is its serialization id.
 */
package com.obneria.postman.model.message;

import java.io.Serializable;

/**
 * 极光消息查询条件
 *
 */
public class JpushQueryDTO implements Serializable {

    private static final long serialVersionUID = -1141006074618709892L;
}
