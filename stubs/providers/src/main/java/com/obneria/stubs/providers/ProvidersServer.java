/*
 * Stand-in for the outside servers Easemob, JPush and WeChat, which can't be had here: one small
 * HTTP server, started with its port as the argument, that keeps what it is sent in memory.
 */
package com.obneria.stubs.providers;

import com.fasterxml.jackson.jaxrs.json.JacksonJaxbJsonProvider;
import com.sun.net.httpserver.HttpServer;

import java.net.URI;

import org.glassfish.jersey.jdkhttp.JdkHttpServerFactory;
import org.glassfish.jersey.server.ResourceConfig;

/**
 * 外部服务替身: 环信在 /easemob, 极光在 /jpush, 微信在 /wechat 下
 */
public class ProvidersServer {

    public final Easemob easemob = new Easemob();
    public final JPush jpush = new JPush();
    public final Wechat wechat = new Wechat();

    public static void main(String[] args) {
        HttpServer server = new ProvidersServer().start(Integer.parseInt(args[0]));
        System.out.println("providers stand-in listens on port " + server.getAddress().getPort());
    }

    /**
     * @param port 端口, 0 为任一空闲端口
     */
    public HttpServer start(int port) {
        ResourceConfig config = new ResourceConfig().register(JacksonJaxbJsonProvider.class)
                .registerInstances(easemob, jpush, wechat);
        return JdkHttpServerFactory.createHttpServer(URI.create("http://0.0.0.0:" + port + "/"), config);
    }
}
