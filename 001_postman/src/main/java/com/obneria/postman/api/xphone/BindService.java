package com.obneria.postman.api.xphone;

import com.obneria.foundation.framework.model.exception.BizException;
import com.obneria.foundation.framework.model.web.PageResult;
import com.obneria.postman.model.xphone.BindDTO;
import com.obneria.postman.model.xphone.BindQueryDTO;
import com.obneria.postman.model.xphone.BindQueryResultDTO;
import com.obneria.postman.model.xphone.BindResultDTO;

/**
 * <p>
 * 虚拟号码绑定服务
 *
 */
public interface BindService {

    /**
     * 绑定虚拟电话号码
     *
     * @param dto 输入模型
     */
    BindResultDTO bind(BindDTO dto) throws BizException;

    /**
     * 虚拟电话分页
     *
     * @param dto 输入模型
     */
    PageResult<BindQueryResultDTO> query(BindQueryDTO dto) throws BizException;

    /**
     * 解除虚拟号码绑定
     *
     * @param userId 用户id
     */
    Boolean unbind(Integer userId) throws BizException;

    /**
     * 解除虚拟号码绑定
     * @param virtualNumber 虚拟号码
     * @param userId 用户id
     */
    Boolean unbind(String virtualNumber,String userId) throws BizException ;

}
