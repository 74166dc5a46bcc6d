/*
 * Declares only a serialization id; every account field is inherited from EasemobDTO.
 */
package com.obneria.postman.model.account;

/**
 * 账号: Easemob表中的一条环信账号记录, 登录环信所需的信息
 *
 */
public class Account extends EasemobDTO {

    private static final long serialVersionUID = -5690986692235245817L;
}
