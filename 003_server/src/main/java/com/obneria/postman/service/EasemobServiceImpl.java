/*
 * Sends an IM text message through Easemob's REST API. Each send first asks for an app token with
 * the client id and secret, then posts the message with that token in the Authorization header,
 * and returns the data field of the reply as JSON text.
 */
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
    private final String clientId;
    private final String clientSecret;

    public EasemobServiceImpl(RestCaller caller, String easemobUrl, String clientId, String clientSecret) {
        this.caller = caller;
        this.easemobUrl = easemobUrl;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }

    @Override
    public String sendTextMessage(IMMessage message, long from) {
        // The shorter form sends as the Easemob user named in the message's own from field; the
        // long from is only written to the log.
        return sendTextMessage(message, from, message.getFrom());
    }

    /**
     * @param fromUser 环信上的发送者
     * @return 各目标的环信消息id, JSON 文本
     */
    @Override
    public String sendTextMessage(IMMessage message, long from, String fromUser) {
        Map<String, Object> body = new HashMap<>();
        // The target type indexes TARGET_TYPES, so 1 gives users, 2 chatgroups and 3 chatrooms; 0
        // gives a null target_type and any value above 3 throws ArrayIndexOutOfBoundsException.
        body.put("target_type", TARGET_TYPES[message.getTargetType()]);
        body.put("target", message.getTargets());
        body.put("msg", message.getMsg());
        body.put("from", fromUser);
        body.put("ext", message.getExt());
        LOGGER.info("环信消息: {}({}) -> {}", fromUser, from, Arrays.toString(message.getTargets()));
        // token() runs on every send, so each message costs two requests and no token is kept
        // between calls.
        return RestCaller.json(caller.post(easemobUrl + "/messages", body, token()).get("data"));
    }

    /**
     * 环信的每个请求都要带 app token, 以应用的 client_id 与 client_secret 取得
     *
     * @return Authorization 头
     */
    private String token() {
        Map<String, String> credentials = new HashMap<>();
        credentials.put("grant_type", "client_credentials");
        credentials.put("client_id", clientId);
        credentials.put("client_secret", clientSecret);
        // The token request passes null for the header, and the Bearer prefix is added to the
        // returned access_token here.
        return "Bearer " + caller.post(easemobUrl + "/token", credentials, null).get("access_token");
    }
}
