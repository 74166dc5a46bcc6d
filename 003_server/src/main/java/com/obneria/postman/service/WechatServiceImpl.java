/*
 * Sends a template message to the WeChat API. sendWechatMessage reshapes the message's data into
 * the nested form the endpoint expects, then posts it with touser, template_id and url to the
 * template send path under wechatUrl. It returns the msgid from the reply, or throws BizException
 * when errcode is not zero.
 */
package com.obneria.postman.service;

import com.obneria.foundation.framework.model.exception.BizException;
import com.obneria.postman.api.message.WechatService;
import com.obneria.postman.model.message.WechatMessage;
import com.obneria.postman.server.RestCaller;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * <p>
 * 微信模版消息
 * </p>
 *
 */
public class WechatServiceImpl implements WechatService {

    private final RestCaller caller;
    private final String wechatUrl;

    public WechatServiceImpl(RestCaller caller, String wechatUrl) {
        this.caller = caller;
        this.wechatUrl = wechatUrl;
    }

    /**
     * @return 微信的 msgid
     */
    @Override
    public String sendWechatMessage(WechatMessage wechatMessage) {
        Map<String, Object> data = new LinkedHashMap<>();
        // Each entry becomes name -> {value: ...}, so {first: "hi"} is sent as {first: {value:
        // "hi"}}; the LinkedHashMap keeps the order in which getData iterates.
        wechatMessage.getData().forEach((name, value) -> data.put(name, Collections.singletonMap("value", value)));
        Map<String, Object> body = new HashMap<>();
        body.put("touser", wechatMessage.getTouser());
        body.put("template_id", wechatMessage.getTemplateId());
        body.put("url", wechatMessage.getUrl());
        body.put("data", data);
        Map<String, Object> answer = caller.post(wechatUrl + "/cgi-bin/message/template/send", body, null);
        // errcode must equal Integer 0 exactly, so a missing errcode (null) or a zero decoded as
        // another type, such as Long, fails equals and throws.
        if (!Integer.valueOf(0).equals(answer.get("errcode"))) {
            throw new BizException("微信模版推送失败: " + answer.get("errcode") + " " + answer.get("errmsg"));
        }
        // String.valueOf turns a missing msgid into the text "null" rather than throwing.
        return String.valueOf(answer.get("msgid"));
    }
}
