/*
 * Serializable type whose only declared member is its serialization id.
 */
package com.obneria.postman.model.notify;

import java.io.Serializable;

/**
 * 短信
 *
 */
public class SmsDTO implements Serializable {

    private static final long serialVersionUID = 729538616994647468L;
}
