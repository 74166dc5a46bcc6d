package com.obneria.postman.model.account;

import java.io.Serializable;

/**
 * 账号
 *
 */
public class Account implements Serializable {

    private static final long serialVersionUID = -5690986692235245817L;
}
