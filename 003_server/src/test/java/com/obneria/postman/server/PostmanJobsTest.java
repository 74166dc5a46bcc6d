package com.obneria.postman.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fasterxml.jackson.jaxrs.json.JacksonJaxbJsonProvider;
import com.obneria.foundation.framework.model.web.Result;
import com.obneria.postman.client.AccountClient;
import com.obneria.postman.model.account.Account;
import com.obneria.postman.model.account.EasemobDTO;
import com.obneria.stubs.providers.ProvidersServer;
import com.sun.net.httpserver.HttpServer;

import java.util.Map;
import java.util.Properties;

import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.core.Form;
import javax.ws.rs.core.GenericType;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 消息中心的各项工作: 替身与服务端在空闲端口上启动, 数据库在内存中, 经客户端调用
 */
public class PostmanJobsTest {

    private static final ProvidersServer PROVIDERS = new ProvidersServer();
    private static HttpServer providers;
    private static HttpServer server;
    private static int port;

    @BeforeClass
    public static void start() throws Exception {
        providers = PROVIDERS.start(0);
        String outside = "http://localhost:" + providers.getAddress().getPort();
        Properties settings = PostmanServer.settings();
        settings.setProperty("server.port", "0");
        settings.setProperty("jdbc.url", "jdbc:h2:mem:jobs;DB_CLOSE_DELAY=-1");
        settings.setProperty("easemob.url", outside + "/easemob");
        server = PostmanServer.start(settings);
        port = server.getAddress().getPort();
    }

    @AfterClass
    public static void stop() {
        server.stop(0);
        providers.stop(0);
    }

    private static <T> T post(String path, Entity<?> entity, GenericType<T> type) {
        return ClientBuilder.newClient().register(JacksonJaxbJsonProvider.class)
                .target("http://localhost:" + port + "/tops-message-system/v1/" + path).request().post(entity, type);
    }

    private static EasemobDTO addAccount(String easemobId, long msId, int sourceType) {
        EasemobDTO easemob = new EasemobDTO();
        easemob.setEasemobId(easemobId);
        easemob.setEasemobPasswd("pw" + easemobId);
        easemob.setMsId(msId);
        easemob.setUsertoken("token" + easemobId);
        easemob.setSourceType(sourceType);
        assertEquals(Integer.valueOf(1),
                post("account/easemob", Entity.json(easemob), new GenericType<Result<Integer>>() {
                }).getData());
        return easemob;
    }

    @Test
    public void accountsAreKeptAndFetched() {
        AccountClient client = new AccountClient("localhost", port);
        for (EasemobDTO added : new EasemobDTO[] {addAccount("20001", 1L, 1), addAccount("20002", 2L, 2)}) {
            Account fetched = client.getEasemobAccount(added.getEasemobId()).getData();
            assertEquals(added.getEasemobPasswd(), fetched.getEasemobPasswd());
            assertEquals(added.getMsId(), fetched.getMsId());
            assertEquals(added.getUsertoken(), fetched.getUsertoken());
            assertEquals(added.getSourceType(), fetched.getSourceType());
        }
        Result<Account> unknown = client.getEasemobAccount("29999");
        assertEquals(Result.SUCCESS, unknown.getCode());
        assertNull(unknown.getData());

        Account registered = post("account/register", Entity.form(new Form("nickname", "ann")),
                new GenericType<Result<Map<String, Account>>>() {
                }).getData().get("easemob");
        assertEquals(registered.getEasemobPasswd(),
                client.getEasemobAccount(registered.getEasemobId()).getData().getEasemobPasswd());
    }
}
