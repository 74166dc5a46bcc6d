package com.obneria.postman.api.account;

import com.obneria.postman.model.account.Account;

/**
 * <p>
 * 环信用户注册 服务类
 * </p>
 *
 */
public interface RegistryService {
    /**
     * 环信账号注册方法调用
     *
     * @return Account
     */
    Account register();
}
