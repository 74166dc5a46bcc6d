/*
 * Shared HTTP helper for outgoing JSON calls to Easemob, JPush and WeChat. post and get build a
 * request on one JAX-RS client, and call sends it, reads the body as a map and raises BizException
 * for a non-2xx status or a transport failure. The static helpers give the model's time format and
 * round-trip per-target answers through JSON text, so services that return String can hand maps to
 * MessageServiceImpl.
 */
package com.obneria.postman.server;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.jaxrs.json.JacksonJaxbJsonProvider;
import com.obneria.foundation.framework.model.exception.BizException;

import java.text.SimpleDateFormat;
import java.util.Map;
import java.util.TimeZone;

import javax.ws.rs.ProcessingException;
import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.GenericType;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.Response;

/**
 * 调用外部服务(环信, 极光, 微信)的 HTTP 客户端
 *
 */
public class RestCaller {

    /**
     * A configured ObjectMapper is thread-safe, so one instance serves every json and answers
     * call.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * Every call from this instance reuses one client, and the Jackson provider lets Entity.json
     * serialize maps and lets readEntity parse JSON replies.
     */
    private final Client client = ClientBuilder.newClient().register(JacksonJaxbJsonProvider.class);

    /**
     * 以 JSON 提交, 读取 JSON 应答
     *
     * @param url           地址
     * @param body          请求体
     * @param authorization Authorization 头, 可为 null
     * @return 应答
     * @throws BizException 外部服务不可达或应答出错时
     */
    public Map<String, Object> post(String url, Object body, String authorization) {
        return call(client.target(url), "POST", Entity.json(body), authorization);
    }

    /**
     * 带查询参数(略去为 null 的)取 JSON 应答
     */
    public Map<String, Object> get(String url, Map<String, Object> query) {
        WebTarget target = client.target(url);
        // Entries with null values are skipped, so optional filters such as an unset end time
        // never appear in the URL.
        for (Map.Entry<String, Object> param : query.entrySet()) {
            if (param.getValue() != null) {
                target = target.queryParam(param.getKey(), param.getValue());
            }
        }
        return call(target, "GET", null, null);
    }

    private static Map<String, Object> call(WebTarget target, String method, Entity<?> body, String authorization) {
        try {
            // A null value makes the builder drop the Authorization header, so get sends none.
            Response response = target.request().header(HttpHeaders.AUTHORIZATION, authorization).method(method, body);
            // The body is read before the status is checked so that an error message can include
            // the service's reply. A body that cannot be read as JSON raises ProcessingException,
            // which is reported below as a call failure.
            Map<String, Object> answer = response.readEntity(new GenericType<Map<String, Object>>() {
            });
            if (response.getStatusInfo().getFamily() != Response.Status.Family.SUCCESSFUL) {
                throw new BizException(target.getUri() + " 应答出错: " + answer);
            }
            return answer;
        } catch (ProcessingException e) {
            throw new BizException(target.getUri() + " 调用失败: " + e.getMessage());
        }
    }

    /**
     * 模型所用的时间格式 yyyy-MM-dd HH:mm:ss, 北京时间
     */
    public static SimpleDateFormat timeFormat() {
        // A new instance is made per call because SimpleDateFormat keeps mutable state and is not
        // thread-safe.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return format;
    }

    /**
     * 外部服务按目标给出的应答(如各目标的消息id)写为 JSON 文本, 供以 String 返回的服务
     */
    public static String json(Object answers) {
        // For example, a map from app 1 to its message id becomes the text {"1":"<id>"}.
        try {
            return MAPPER.writeValueAsString(answers);
        } catch (JsonProcessingException e) {
            throw new BizException(e.getMessage());
        }
    }

    /**
     * 读回 {@link #json(Object)} 写的文本
     */
    public static Map<String, String> answers(String json) {
        try {
            // Expects a flat JSON object such as the text json produces, one string value per
            // target.
            return MAPPER.readValue(json, new TypeReference<Map<String, String>>() {
            });
        } catch (JsonProcessingException e) {
            throw new BizException(e.getMessage());
        }
    }
}
