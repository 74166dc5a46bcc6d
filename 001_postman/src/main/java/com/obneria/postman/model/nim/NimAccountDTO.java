/*
 * Serializable type whose only declared member is its serialization id.
 */
package com.obneria.postman.model.nim;

import java.io.Serializable;

/**
 * 云信账号
 *
 */
public class NimAccountDTO implements Serializable {

    private static final long serialVersionUID = 7275857803846598252L;
}
