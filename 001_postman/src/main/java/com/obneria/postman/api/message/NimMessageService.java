package com.obneria.postman.api.message;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.postman.model.nim.NimMsgDTO;

/**
 * 网易云信消息发送服务
 *
 *
 */
public interface NimMessageService {

    /**
     * 发送云信消息
     *
     * @param msg
     * @return
     */
    Result<Integer> sendMessage(NimMsgDTO msg);
    
}
