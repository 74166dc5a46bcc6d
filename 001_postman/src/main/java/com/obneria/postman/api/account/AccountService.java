package com.obneria.postman.api.account;

import com.obneria.postman.model.account.Account;
import com.obneria.postman.model.account.EasemobDTO;

import java.util.Map;

/**
 * <p>
 * 注册服务接口
 * </p>
 *
 */
public interface AccountService {
    /**
     * 环信
     *
     * @Type int
     */
    int EASEMOB = 1;
    
    /**
     * Account type code for NIM; it must stay distinct from EASEMOB (1) so the two providers can
     * be told apart.
     */
    int NIM = 2;

    /**
     * 账号注册方法
     *
     * @param nickname   昵称
     * @param mobileNo   手机号
     * @return Map
     */
    Map<String, Account> register(String nickname, String mobileNo);

    /**
     * 根据环信ID查询Easemob表
     */
    Account getEasemob(String easemobId);

    /**
     * 添加环信记录到Easemob表
     */
    Integer addEasemob(EasemobDTO easemob);
    
    /**
     * 删除环信记录到Easemob表
     */
    Integer delEasemob(long imId);
}
