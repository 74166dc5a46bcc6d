/*
 * Serializable type whose only declared member is its serialization id.
 */
package com.obneria.postman.model.notify;

import java.io.Serializable;

/**
 * 验证码发送入参
 *
 */
public class VerifyCodeDTO implements Serializable {

    private static final long serialVersionUID = -6171675461092913465L;
}
