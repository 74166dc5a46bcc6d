/*
 * Serializable type whose only declared member is its serialization id.
 */
package com.obneria.postman.model.nim;

import java.io.Serializable;

/**
 * 云信用户信息
 *
 */
public class NimUserUpdateDTO implements Serializable {

    private static final long serialVersionUID = 2887229037138646814L;
}
