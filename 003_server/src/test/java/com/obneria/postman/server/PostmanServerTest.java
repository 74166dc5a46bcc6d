/*
 * Runs the whole message center end to end. A class-level setup starts ProvidersServer, which
 * plays Easemob, JPush and WeChat in memory, and then PostmanServer on free ports with an
 * in-memory H2 database. Tests call it through the real clients or a raw JAX-RS client, then read
 * what ProvidersServer kept to check what was actually sent out. All tests share the server,
 * database and kept lists, so they use distinct account ids and compare looked-up ids or counts,
 * not absolute list sizes.
 */
package com.obneria.postman.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.jaxrs.json.JacksonJaxbJsonProvider;
import com.obneria.foundation.framework.model.web.Result;
import com.obneria.postman.api.message.MessageService;
import com.obneria.postman.client.AccountClient;
import com.obneria.postman.client.MessageClient;
import com.obneria.postman.client.RecordClient;
import com.obneria.postman.model.account.Account;
import com.obneria.postman.model.account.EasemobDTO;
import com.obneria.postman.model.message.Message;
import com.obneria.postman.model.message.QueryParam;
import com.obneria.postman.model.message.WechatExtend;
import com.obneria.stubs.providers.ProvidersServer;
import com.sun.net.httpserver.HttpServer;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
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
public class PostmanServerTest {

    /**
     * Static so the tests can read its easemob, jpush and wechat lists after each call.
     */
    private static final ProvidersServer PROVIDERS = new ProvidersServer();
    private static HttpServer providers;
    private static HttpServer server;
    private static Properties settings;
    private static int port;

    @BeforeClass
    public static void start() throws Exception {
        // The providers server has to start first, because its port goes into the outside URLs of
        // the postman settings.
        providers = PROVIDERS.start(0);
        String outside = "http://localhost:" + providers.getAddress().getPort();
        // Starting from the file settings keeps values such as the JPush app keys; only the port,
        // database and outside URLs are replaced.
        settings = PostmanServer.settings();
        settings.setProperty("server.port", "0");
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive after the schema connection closes,
        // so the tables outlast it.
        settings.setProperty("jdbc.url", "jdbc:h2:mem:postman;DB_CLOSE_DELAY=-1");
        settings.setProperty("easemob.url", outside + "/easemob");
        settings.setProperty("jpush.url", outside + "/jpush");
        settings.setProperty("wechat.url", outside + "/wechat");
        server = PostmanServer.start(settings);
        port = server.getAddress().getPort();
    }

    @AfterClass
    public static void stop() {
        // stop(0) closes at once without waiting for exchanges in progress.
        server.stop(0);
        providers.stop(0);
    }

    /**
     * A new client per call, with Jackson registered so Result and the DTOs are read from JSON;
     * path is relative to /tops-message-system/v1/.
     */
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
        // The add endpoint must answer data 1 for each stored account, or the helper fails the
        // test.
        assertEquals(Integer.valueOf(1),
                post("account/easemob", Entity.json(easemob), new GenericType<Result<Integer>>() {
                }).getData());
        return easemob;
    }

    @Test
    public void accountsAreKeptAndFetched() {
        AccountClient client = new AccountClient("localhost", port);
        // Two accounts with different ms ids and source types, each read back by its Easemob id
        // and compared field by field.
        for (EasemobDTO added : new EasemobDTO[] {addAccount("20001", 1L, 1), addAccount("20002", 2L, 2)}) {
            Account fetched = client.getEasemobAccount(added.getEasemobId()).getData();
            assertEquals(added.getEasemobPasswd(), fetched.getEasemobPasswd());
            assertEquals(added.getMsId(), fetched.getMsId());
            assertEquals(added.getUsertoken(), fetched.getUsertoken());
            assertEquals(added.getSourceType(), fetched.getSourceType());
        }
        // An unknown Easemob id is still a success, only with null data.
        Result<Account> unknown = client.getEasemobAccount("29999");
        assertEquals(Result.SUCCESS, unknown.getCode());
        assertNull(unknown.getData());

        // Registration is a form post with a nickname; the account under the easemob key must then
        // be fetchable with the same password.
        Account registered = post("account/register", Entity.form(new Form("nickname", "ann")),
                new GenericType<Result<Map<String, Account>>>() {
                }).getData().get("easemob");
        assertEquals(registered.getEasemobPasswd(),
                client.getEasemobAccount(registered.getEasemobId()).getData().getEasemobPasswd());
    }

    private static Message message(Integer messageType, String text, String... targets) {
        Message message = new Message();
        message.setMessageType(messageType);
        // Every message built here has target type 1.
        message.setTargetType(1);
        message.setMessage(text);
        message.setTargets(Arrays.asList(targets));
        return message;
    }

    /**
     * 外部服务收到的, 以其 id 找
     */
    private static Map<String, Object> kept(List<Map<String, Object>> kept, String idName, Object id) {
        // Ids come back as strings while the providers keep them as String or, for WeChat, Long,
        // so both sides are compared as text; get() throws when nothing matches, which fails the
        // test.
        return kept.stream().filter(one -> String.valueOf(one.get(idName)).equals(id)).findFirst().get();
    }

    @Test
    public void messagesReachTheirServerAndMistakesAreRefused() {
        MessageClient client = new MessageClient("localhost", port);

        Message easemob = message(MessageService.EASEMOB, "hello", "30002", "30003");
        easemob.setFrom("30001");
        // The reply maps each target to the id Easemob gave it, which leads to the kept message.
        Map<String, String> ids = client.sendMessage(easemob).getData();
        for (String target : easemob.getTargets()) {
            Map<String, Object> sent = kept(PROVIDERS.easemob.messages(), "msg_id", ids.get(target));
            assertEquals(target, sent.get("to"));
            assertEquals("30001", sent.get("from"));
            assertEquals("{bodies=[{msg=hello, type=txt}], ext=null}", sent.get("payload").toString());
        }

        Message jpush = message(MessageService.JPUSH, "pushed", "alias1");
        // Target type list 2 must push to both JPush apps: the reply holds one id per app, under
        // keys 1 and 2.
        jpush.setTargetTypeList(Collections.singletonList(2));
        ids = client.sendMessage(jpush).getData();
        for (String app : new String[] {"1", "2"}) {
            Map<String, Object> sent = kept(PROVIDERS.jpush.pushes(), "msg_id", ids.get(app));
            // The providers server keeps the app key decoded from the Basic header, and the
            // setting jpush.app.N must begin with that key and a colon.
            assertTrue(settings.getProperty("jpush.app." + app).startsWith(sent.get("app") + ":"));
            assertEquals(Collections.singletonMap("alias", jpush.getTargets()), sent.get("audience"));
            assertEquals("pushed", ((Map<?, ?>) sent.get("notification")).get("alert"));
        }

        Message wechat = message(MessageService.WECHAT, "notice", "openid1");
        wechat.setWechatExtend(new WechatExtend());
        wechat.getWechatExtend().setTemplateId("template1");
        ids = client.sendMessage(wechat).getData();
        // WeChat ids in the reply are keyed by openid.
        Map<String, Object> sent = kept(PROVIDERS.wechat.messages(), "msgid", ids.get("openid1"));
        assertEquals("openid1", sent.get("touser"));
        assertEquals("template1", sent.get("template_id"));
        assertEquals("{first={value=notice}}", sent.get("data").toString());

        // Total kept by all three outside servers, so the refused messages below can be shown to
        // reach none of them.
        int before = PROVIDERS.easemob.messages().size() + PROVIDERS.jpush.pushes().size()
                + PROVIDERS.wechat.messages().size();
        Result<Map<String, String>> untyped = client.sendMessage(message(null, "lost", "30002"));
        // A missing messageType fails validation with code 400 and a message of field name, colon,
        // then the constraint text.
        assertEquals(400, untyped.getCode());
        assertEquals("messageType: messageType 不能为空", untyped.getMessage());
        // Type 4 is outside the allowed range, just as MessageTypeEnum refuses 4.
        Result<Map<String, String>> unknownType = client.sendMessage(message(4, "lost", "30002"));
        assertEquals("messageType: messageType不在可选范围内", unknownType.getMessage());
        assertEquals(before, PROVIDERS.easemob.messages().size() + PROVIDERS.jpush.pushes().size()
                + PROVIDERS.wechat.messages().size());
    }

    @Test
    public void chatRecordsAreReadBackInTheirTimeWindow() throws InterruptedException {
        // Fresh accounts with ms ids 41 and 42 and source types 1 and 2, which the record query
        // names as sender and receiver.
        addAccount("40001", 41L, 1);
        addAccount("40002", 42L, 2);
        MessageClient messages = new MessageClient("localhost", port);
        Message message = message(MessageService.EASEMOB, "too early", "40002");
        message.setFrom("40001");
        messages.sendMessage(message);
        // The 1.1 s wait keeps the too early message before timeBegin even if the formatted time
        // drops the milliseconds.
        Thread.sleep(1100);
        QueryParam query = new QueryParam();
        query.setTimeBegin(RestCaller.timeFormat().format(new Date()));
        for (String text : new String[] {"first", "second"}) {
            message.setMessage(text);
            messages.sendMessage(message);
        }
        // timeEnd is a second ahead so the two sends just made fall inside the window.
        query.setTimeEnd(RestCaller.timeFormat().format(new Date(System.currentTimeMillis() + 1000)));
        query.setFrom("41");
        query.setFromSourceType(1);
        query.setTo("42");
        query.setToSourceType(2);
        RecordClient records = new RecordClient("localhost", port);
        Map<String, Object> record = records.getEasemobRecord(query).getData();
        // index comes back as 2, matching the two messages inside the window, first then second.
        assertEquals(2, record.get("index"));
        List<?> found = (List<?>) record.get("messages");
        assertTrue(found.get(0).toString().contains("bodies=[{msg=first, type=txt}]"));
        assertTrue(found.get(1).toString().contains("bodies=[{msg=second, type=txt}]"));

        // Receiver 42 has no account under source type 1, so the query is refused with 400 and a
        // message naming the user and the type.
        query.setToSourceType(1);
        Result<Map<String, Object>> noAccount = records.getEasemobRecord(query);
        assertEquals(400, noAccount.getCode());
        assertEquals("用户42在来源类型1下没有环信账号", noAccount.getMessage());
    }
}
