/*
 * Stand-in for WeChat (微信), the outside server of template messages, which can't be had here: it
 * keeps each template message it is sent in memory.
 */
package com.obneria.stubs.providers;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * 微信替身: 模版消息
 */
@Path("wechat/cgi-bin/message/template/send")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public class Wechat {

    private final List<Map<String, Object>> messages = new CopyOnWriteArrayList<>();

    /**
     * 记下模版消息, 应答其 msgid; 没有模版时应答错误码
     */
    @POST
    public Map<String, Object> send(Map<String, Object> message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        if (message.get("template_id") == null) {
            answer.put("errcode", 40037);
            answer.put("errmsg", "invalid template_id");
            return answer;
        }
        message.put("msgid", (long) messages.size() + 1);
        messages.add(message);
        System.out.println("wechat: " + message);
        answer.put("errcode", 0);
        answer.put("errmsg", "ok");
        answer.put("msgid", message.get("msgid"));
        return answer;
    }

    /**
     * 收到的模版消息, 按收到的顺序, 各带其 msgid
     */
    public List<Map<String, Object>> messages() {
        return messages;
    }
}
