/*
 * Stand-in for Easemob (环信), the outside IM server, which can't be had here: it keeps its users
 * and the messages it is sent in memory, and answers them back as chat history. It hands an app token to
 * any client and takes messages only with a token it handed out.
 */
package com.obneria.stubs.providers;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

/**
 * 环信替身: app token, 用户注册, 发送消息, 聊天记录
 */
@Path("easemob")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public class Easemob {

    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> messages = new CopyOnWriteArrayList<>();
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();

    /**
     * 发给任何 client 一个 app token
     */
    @POST
    @Path("token")
    public Map<String, Object> token(Map<String, String> credentials) {
        // The credentials are never read, so any client id and secret get a token in this stub,
        // while Easemob itself refuses wrong ones.
        String token = UUID.randomUUID().toString();
        tokens.add("Bearer " + token);
        return Collections.singletonMap("access_token", token);
    }

    /**
     * 注册用户, 已有的用户名被拒绝
     */
    @POST
    @Path("users")
    public Response register(Map<String, String> user) {
        String username = user.get("username");
        if (passwords.putIfAbsent(username, String.valueOf(user.get("password"))) != null) {
            return Response.status(Response.Status.BAD_REQUEST)
                    .entity(Collections.singletonMap("error", "duplicate_unique_property_exists: " + username)).build();
        }
        System.out.println("easemob user: " + username);
        Map<String, Object> entity = new LinkedHashMap<>();
        entity.put("username", username);
        entity.put("activated", true);
        return Response.ok(Collections.singletonMap("entities", Collections.singletonList(entity))).build();
    }

    /**
     * 发送消息: 须带发出的 app token; 为每个目标记下一条, 应答各目标的消息id
     */
    @POST
    @Path("messages")
    @SuppressWarnings("unchecked")
    public Map<String, Object> send(@HeaderParam(HttpHeaders.AUTHORIZATION) String authorization,
                                    Map<String, Object> message) {
        if (!tokens.contains(String.valueOf(authorization))) {
            throw new WebApplicationException(Response.status(Response.Status.UNAUTHORIZED)
                    .entity(Collections.singletonMap("error", "unauthorized")).build());
        }
        Map<String, Object> ids = new LinkedHashMap<>();
        for (String target : (List<String>) message.get("target")) {
            Map<String, Object> payload = new LinkedHashMap<>();
            payload.put("bodies", Collections.singletonList(message.get("msg")));
            payload.put("ext", message.get("ext"));
            Map<String, Object> kept = new LinkedHashMap<>();
            kept.put("msg_id", String.valueOf(messages.size() + 1));
            kept.put("timestamp", System.currentTimeMillis());
            kept.put("chat_type", message.get("target_type"));
            kept.put("from", message.get("from"));
            kept.put("to", target);
            kept.put("payload", payload);
            messages.add(kept);
            System.out.println("easemob message: " + kept);
            ids.put(target, kept.get("msg_id"));
        }
        return Collections.singletonMap("data", ids);
    }

    /**
     * 聊天记录: from 发给 to 的消息, 时间(毫秒)在 start 与 end 之间(可无), 自第 index 条起最多 limit 条
     */
    @GET
    @Path("chatmessages")
    public Map<String, Object> history(@QueryParam("from") String from, @QueryParam("to") String to,
                                       @QueryParam("start") Long start, @QueryParam("end") Long end,
                                       @QueryParam("index") int index, @QueryParam("limit") int limit) {
        return Collections.singletonMap("entities", messages.stream()
                .filter(message -> from.equals(message.get("from")) && to.equals(message.get("to")))
                .filter(message -> start == null || (long) message.get("timestamp") >= start)
                .filter(message -> end == null || (long) message.get("timestamp") <= end)
                .skip(index).limit(limit).collect(Collectors.toList()));
    }

    /**
     * 收到的消息, 按收到的顺序
     */
    public List<Map<String, Object>> messages() {
        return messages;
    }
}
