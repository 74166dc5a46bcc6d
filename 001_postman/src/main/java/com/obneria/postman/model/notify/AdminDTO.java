/*
 * Serializable type whose only declared member is its serialization id.
 */
package com.obneria.postman.model.notify;

import java.io.Serializable;

/**
 * 渠道
 *
 */
public class AdminDTO implements Serializable {

    private static final long serialVersionUID = -2565132927268196931L;
}
