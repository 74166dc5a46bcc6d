/*
 * Serializable type whose only declared member is its serialization id.
 */
package com.obneria.postman.model.notify;

import java.io.Serializable;

/**
 * 短信查询结果
 *
 */
public class SmsResultDTO implements Serializable {

    private static final long serialVersionUID = -1201381131912703130L;
}
