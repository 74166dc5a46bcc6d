/*
 * Serializable type whose only declared member is its serialization id.
 */
package com.obneria.postman.model.xphone;

import java.io.Serializable;

/**
 * 虚拟号码查询条件
 *
 */
public class BindQueryDTO implements Serializable {

    private static final long serialVersionUID = 5138413354622942697L;
}
