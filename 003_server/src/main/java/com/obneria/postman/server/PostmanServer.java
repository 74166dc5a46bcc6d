/*
 * Boots the message center's HTTP server. settings() loads postman.properties from the classpath
 * and lets -D system properties replace its values; start() then runs schema.sql against the JDBC
 * URL, builds the account, registry, Easemob, JPush and WeChat services around one shared
 * RestCaller, and serves them through PostmanResource under /tops-message-system. Every URL,
 * credential and the port come from the settings passed to start.
 */
package com.obneria.postman.server;

import com.fasterxml.jackson.jaxrs.json.JacksonJaxbJsonProvider;
import com.obneria.postman.service.AccountServiceImpl;
import com.obneria.postman.service.EasemobQueryServiceImpl;
import com.obneria.postman.service.EasemobServiceImpl;
import com.obneria.postman.service.JPushServiceImpl;
import com.obneria.postman.service.MessageServiceImpl;
import com.obneria.postman.service.RegistryServiceImpl;
import com.obneria.postman.service.WechatServiceImpl;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

import org.glassfish.jersey.jdkhttp.JdkHttpServerFactory;
import org.glassfish.jersey.server.ResourceConfig;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 消息中心服务端: 读取配置, 建表, 创建各服务, 在 /tops-message-system 下提供
 *
 */
public class PostmanServer {
    private static final Logger LOGGER = LoggerFactory.getLogger(PostmanServer.class);

    /**
     * Tests call settings() and start() separately so they can change keys in between.
     */
    public static void main(String[] args) throws IOException, SQLException {
        HttpServer server = start(settings());
        // server.port may be 0, so the port actually bound is read back from the server's address.
        LOGGER.info("postman listens on port {}", server.getAddress().getPort());
    }

    /**
     * 读取 postman.properties, 每一项可由同名的 -D 系统属性覆盖
     */
    public static Properties settings() throws IOException {
        Properties settings = new Properties();
        // getResourceAsStream gives null when the file is absent, and load then throws, so the
        // file is required.
        try (InputStream in = PostmanServer.class.getResourceAsStream("/postman.properties")) {
            settings.load(in);
        }
        // Only keys already in the file can be replaced: for example -Dserver.port=0 replaces the
        // file's port, but a -D property with a name the file lacks is not copied in.
        for (String key : settings.stringPropertyNames()) {
            settings.setProperty(key, System.getProperty(key, settings.getProperty(key)));
        }
        return settings;
    }

    /**
     * 建表并启动服务
     *
     * @param settings 配置, server.port 为 0 时用任一空闲端口
     */
    public static HttpServer start(Properties settings) throws SQLException {
        String jdbcUrl = settings.getProperty("jdbc.url");
        // This connection only creates the tables and is closed at once; with an H2 in-memory URL
        // the database must be kept open past it, as DB_CLOSE_DELAY=-1 does in the test, or the
        // tables are lost.
        try (Connection connection = DriverManager.getConnection(jdbcUrl)) {
            connection.createStatement().execute("RUNSCRIPT FROM 'classpath:schema.sql'");
        }
        // One RestCaller is shared by every service that calls an outside server.
        RestCaller caller = new RestCaller();
        String easemobUrl = settings.getProperty("easemob.url");
        // The account service is built first because both the message service and the Easemob
        // query service are handed the same instance.
        AccountServiceImpl accountService = new AccountServiceImpl(jdbcUrl, new RegistryServiceImpl(caller, easemobUrl));
        // JPushServiceImpl gets the whole settings object, so its own keys are looked up there and
        // not here.
        MessageServiceImpl messageService = new MessageServiceImpl(accountService,
                new EasemobServiceImpl(caller, easemobUrl, settings.getProperty("easemob.client.id"),
                        settings.getProperty("easemob.client.secret")), new JPushServiceImpl(caller, settings),
                new WechatServiceImpl(caller, settings.getProperty("wechat.url")));
        // Jackson reads and writes the JSON bodies; the two mappers turn BizException and
        // constraint violations into error replies, which clients see as Result codes such as 400.
        ResourceConfig config = new ResourceConfig().register(JacksonJaxbJsonProvider.class)
                .register(BizExceptionMapper.class).register(ConstraintViolationMapper.class)
                .registerInstances(new PostmanResource(accountService, messageService,
                        new EasemobQueryServiceImpl(accountService, caller, easemobUrl)));
        URI uri = URI.create("http://0.0.0.0:" + settings.getProperty("server.port") + "/tops-message-system");
        // The returned server is already started; callers end it with stop.
        return JdkHttpServerFactory.createHttpServer(uri, config);
    }
}
