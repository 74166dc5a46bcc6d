/*
 * Stand-in for Easemob (环信), the outside IM server, which can't be had here: it keeps its users
 * in memory.
 */
package com.obneria.stubs.providers;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

/**
 * 环信替身: 用户注册
 */
@Path("easemob")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public class Easemob {

    private final Map<String, String> passwords = new ConcurrentHashMap<>();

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
        Map<String, Object> entity = new LinkedHashMap<>();
        entity.put("username", username);
        entity.put("activated", true);
        return Response.ok(Collections.singletonMap("entities", Collections.singletonList(entity))).build();
    }
}
