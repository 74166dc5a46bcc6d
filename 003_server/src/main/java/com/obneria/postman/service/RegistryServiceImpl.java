/*
 * Creates a new user on the remote IM service at easemobUrl. register builds an Account with a
 * random numeric id and a random password. It posts both as username and password to the /users
 * endpoint through the shared RestCaller, then returns the account.
 */
package com.obneria.postman.service;

import com.obneria.postman.api.account.RegistryService;
import com.obneria.postman.model.account.Account;
import com.obneria.postman.server.RestCaller;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

/**
 * <p>
 * 环信用户注册: 在环信上新建一个用户
 * </p>
 *
 */
public class RegistryServiceImpl implements RegistryService {

    private final RestCaller caller;
    private final String easemobUrl;

    public RegistryServiceImpl(RestCaller caller, String easemobUrl) {
        this.caller = caller;
        this.easemobUrl = easemobUrl;
    }

    /**
     * 环信id取十位数字, 以便按 delEasemob(long imId) 删除
     */
    @Override
    public Account register() {
        Account account = new Account();
        // The upper bound of nextLong is exclusive, so the id lies in 1000000000..9999999999 and
        // always has exactly ten digits.
        account.setEasemobId(String.valueOf(ThreadLocalRandom.current().nextLong(1000000000L, 10000000000L)));
        // A UUID with its four hyphens removed gives a 32-character hex password.
        account.setEasemobPasswd(UUID.randomUUID().toString().replace("-", ""));
        Map<String, String> user = new HashMap<>();
        user.put("username", account.getEasemobId());
        user.put("password", account.getEasemobPasswd());
        // The response body is not read; the account is returned as built.
        caller.post(easemobUrl + "/users", user, null);
        return account;
    }
}
