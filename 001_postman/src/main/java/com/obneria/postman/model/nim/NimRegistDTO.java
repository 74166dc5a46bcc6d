/*
 * Serializable type whose only declared member is its serialization id.
 */
package com.obneria.postman.model.nim;

import java.io.Serializable;

/**
 * 云信账号注册入参
 *
 */
public class NimRegistDTO implements Serializable {

    private static final long serialVersionUID = 7436175931698630714L;
}
