/*
 * Serializable type whose only declared member is its serialization id.
 */
package com.obneria.postman.model.notify;

import java.io.Serializable;

/**
 * 渠道查询结果
 *
 */
public class AdminResponseDTO implements Serializable {

    private static final long serialVersionUID = -632137879949343798L;
}
