/*
 * Serializable type whose only declared member is its serialization id.
 */
package com.obneria.postman.model.notify;

import java.io.Serializable;

/**
 * 验证码校验入参
 *
 */
public class ValidateDTO implements Serializable {

    private static final long serialVersionUID = -7957142545602961824L;
}
