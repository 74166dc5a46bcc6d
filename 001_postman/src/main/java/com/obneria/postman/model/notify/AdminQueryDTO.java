/*
 * Serializable type whose only declared member is its serialization id.
 */
package com.obneria.postman.model.notify;

import java.io.Serializable;

/**
 * 渠道查询条件
 *
 */
public class AdminQueryDTO implements Serializable {

    private static final long serialVersionUID = -8012439439811894539L;
}
