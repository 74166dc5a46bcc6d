/*
 * Serializable type whose only declared member is its serialization id.
 */
package com.obneria.postman.model.notify;

import java.io.Serializable;

/**
 * 短信查询条件
 *
 */
public class SmsQueryDTO implements Serializable {

    private static final long serialVersionUID = 8956230187312672600L;
}
