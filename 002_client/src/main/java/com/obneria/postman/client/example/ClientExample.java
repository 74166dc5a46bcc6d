/*
 * Runs three client calls in order against a running server: it sends a message, reads chat
 * records, then looks up an account. Each reply is printed as JSON, and each client is built fresh
 * from the same host and port.
 */
package com.obneria.postman.client.example;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.obneria.postman.client.AccountClient;
import com.obneria.postman.client.MessageClient;
import com.obneria.postman.client.RecordClient;
import com.obneria.postman.model.message.Message;
import com.obneria.postman.model.message.QueryParam;

import java.util.Collections;

/**
 * 客户端示例: 环信账号 10001(中台id 1, 来源类型 1) 发一条消息给 10002(中台id 2, 来源类型 2),
 * 读回其聊天记录, 再查询账号 10001, 打印每个应答. 两个账号须先加入Easemob表(见 README).
 * 参数: 服务端的 host 与 port, 默认 localhost 8080
 */
public class ClientExample {

    public static void main(String[] args) throws Exception {
        String host = args.length > 0 ? args[0] : "localhost";
        // Integer.valueOf throws NumberFormatException when the second argument is not a number.
        Integer port = args.length > 1 ? Integer.valueOf(args[1]) : 8080;
        ObjectMapper json = new ObjectMapper();

        Message message = new Message();
        message.setMessageType(1);
        message.setTargetType(1);
        message.setFrom("10001");
        message.setTargets(Collections.singletonList("10002"));
        message.setMessage("你好");
        System.out.println("sendMessage: " + json.writeValueAsString(new MessageClient(host, port).sendMessage(message)));

        QueryParam query = new QueryParam();
        // The record query names users by middle-platform id plus source type, not by Easemob id.
        // The server maps each pair to an Easemob account and fails if either pair has no row.
        query.setFrom("1");
        query.setFromSourceType(1);
        query.setTo("2");
        query.setToSourceType(2);
        // Index 0 starts at the first record; the reply's index gives the start for the next page.
        query.setIndex(0);
        System.out.println("getEasemobRecord: " + json.writeValueAsString(new RecordClient(host, port).getEasemobRecord(query)));

        System.out.println("getEasemobAccount: " + json.writeValueAsString(new AccountClient(host, port).getEasemobAccount("10001")));
    }
}
