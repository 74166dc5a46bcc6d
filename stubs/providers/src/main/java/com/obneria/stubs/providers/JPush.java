/*
 * Stand-in for JPush (极光推送), the outside push server, which can't be had here: it keeps each push
 * it is sent, for the app whose key signs the request, in memory.
 */
package com.obneria.stubs.providers;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.ws.rs.Consumes;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

/**
 * 极光替身: 推送, 定时推送
 */
@Path("jpush/v3")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public class JPush {

    private final List<Map<String, Object>> pushes = new CopyOnWriteArrayList<>();

    @POST
    @Path("push")
    public Response push(@HeaderParam(HttpHeaders.AUTHORIZATION) String authorization, Map<String, Object> push) {
        return keep(authorization, push, "msg_id");
    }

    @POST
    @Path("schedules")
    public Response schedule(@HeaderParam(HttpHeaders.AUTHORIZATION) String authorization, Map<String, Object> schedule) {
        return keep(authorization, schedule, "schedule_id");
    }

    /**
     * 记下推送及其 App(Basic 认证中的 appKey), 应答其id
     */
    private Response keep(String authorization, Map<String, Object> push, String idName) {
        if (authorization == null || !authorization.startsWith("Basic ")) {
            return Response.status(Response.Status.UNAUTHORIZED)
                    .entity(Collections.singletonMap("error", "Authen failed")).build();
        }
        String app = new String(Base64.getDecoder().decode(authorization.substring(6)), StandardCharsets.UTF_8)
                .split(":")[0];
        String id = String.valueOf(pushes.size() + 1);
        push.put("app", app);
        push.put(idName, id);
        pushes.add(push);
        System.out.println("jpush: " + push);
        return Response.ok(Collections.singletonMap(idName, id)).build();
    }

    /**
     * 收到的推送, 按收到的顺序, 各带其 app 与 id
     */
    public List<Map<String, Object>> pushes() {
        return pushes;
    }
}
