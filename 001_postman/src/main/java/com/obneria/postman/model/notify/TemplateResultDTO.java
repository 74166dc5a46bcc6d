/*
 * Serializable type whose only declared member is its serialization id.
 */
package com.obneria.postman.model.notify;

import java.io.Serializable;

/**
 * 短信模版查询结果
 *
 */
public class TemplateResultDTO implements Serializable {

    private static final long serialVersionUID = -1574815037912275615L;
}
