/*
 * Serializable type whose only declared member is its serialization id.
 */
package com.obneria.postman.model.notify;

import java.io.Serializable;

/**
 * 短信模版查询条件
 *
 */
public class TemplateQueryDTO implements Serializable {

    private static final long serialVersionUID = 2936614502240023197L;
}
