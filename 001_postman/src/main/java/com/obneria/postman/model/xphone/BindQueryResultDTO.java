/*
 * Serializable type whose only declared member is its serialization id.
 */
package com.obneria.postman.model.xphone;

import java.io.Serializable;

/**
 * 虚拟号码查询结果
 *
 */
public class BindQueryResultDTO implements Serializable {

    private static final long serialVersionUID = -3037820876351207997L;
}
