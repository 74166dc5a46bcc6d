/*
 * Serializable type whose only declared member is its serialization id.
 */
package com.obneria.postman.model.notify;

import java.io.Serializable;

/**
 * 短信模版
 *
 */
public class TemplateDTO implements Serializable {

    private static final long serialVersionUID = 3993048255781467320L;
}
