package com.obneria.postman.api.nim;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.postman.model.nim.NimAccountDTO;
import com.obneria.postman.model.nim.NimRegistDTO;
import com.obneria.postman.model.nim.NimUserUpdateDTO;

/**
 * 网易云信账户服务
 *
 */
public interface NimAccountService {
    
    /**
     * 注册云信账号
     * 
     * @param registDTO
     * @return
     */
    Result<NimAccountDTO> regist(NimRegistDTO registDTO);
    
    /**
     * 查询云信账号信息
     * 
     * @param accid
     * @return
     */
    Result<NimAccountDTO> getAccount(String accid);
    
    /**
     * 通过云信的账号accid获取对应用户的用户信息
     * @param accid
     * @return
     */
    Result<NimUserUpdateDTO> getUserInfo(String accid);
    
    /**
     * 更改云信账号用户信息
     * @param userInfo
     * @return
     */
    Result<Integer> changeUserInfo(NimUserUpdateDTO userInfo);
}
