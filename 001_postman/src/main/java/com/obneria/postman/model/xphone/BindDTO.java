/*
 * Serializable type whose only declared member is its serialization id.
 */
package com.obneria.postman.model.xphone;

import java.io.Serializable;

/**
 * 虚拟号码绑定入参
 *
 */
public class BindDTO implements Serializable {

    private static final long serialVersionUID = 6904411982400654469L;
}
