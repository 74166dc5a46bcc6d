package com.obneria.postman.service;

import com.obneria.postman.api.message.EasemobService;
import com.obneria.postman.model.message.IMMessage;
import com.obneria.postman.server.RestCaller;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * 环信发送消息
 * </p>
 *
 */
public class EasemobServiceImpl implements EasemobService {
    private static final Logger LOGGER = LoggerFactory.getLogger(EasemobServiceImpl.class);

    /**
     * IMMessage 的 USER, GROUP, CHATROOM 在环信的 target_type
     */
    private static final String[] TARGET_TYPES = {null, "users", "chatgroups", "chatrooms"};

    private final RestCaller caller;
    private final String easemobUrl;

    public EasemobServiceImpl(RestCaller caller, String easemobUrl) {
        this.caller = caller;
        this.easemobUrl = easemobUrl;
    }

    @Override
    public String sendTextMessage(IMMessage message, long from) {
        return sendTextMessage(message, from, message.getFrom());
    }

    /**
     * @param fromUser 环信上的发送者
     * @return 各目标的环信消息id, JSON 文本
     */
    @Override
    public String sendTextMessage(IMMessage message, long from, String fromUser) {
        Map<String, Object> body = new HashMap<>();
        body.put("target_type", TARGET_TYPES[message.getTargetType()]);
        body.put("target", message.getTargets());
        body.put("msg", message.getMsg());
        body.put("from", fromUser);
        body.put("ext", message.getExt());
        LOGGER.info("环信消息: {}({}) -> {}", fromUser, from, Arrays.toString(message.getTargets()));
        return RestCaller.json(caller.post(easemobUrl + "/messages", body, null).get("data"));
    }
}
