/*
 * Serializable type whose only declared member is its serialization id.
 */
package com.obneria.postman.model.xphone;

import java.io.Serializable;

/**
 * 虚拟号码绑定结果
 *
 */
public class BindResultDTO implements Serializable {

    private static final long serialVersionUID = 3703900714106873321L;
}
