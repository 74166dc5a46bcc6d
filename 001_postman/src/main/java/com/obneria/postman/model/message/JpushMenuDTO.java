/*
 * Serializable type whose only declared member is its serialization id.
 */
package com.obneria.postman.model.message;

import java.io.Serializable;

/**
 * 极光消息菜单
 *
 */
public class JpushMenuDTO implements Serializable {

    private static final long serialVersionUID = 1408140847729545795L;
}
