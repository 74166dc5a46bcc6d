/*
 * Dispatches a Message by its type. sendMessage either sends at once or schedules a later send on
 * one background thread. send routes Easemob and JPush messages to their services and sends one
 * WeChat template message per target. Easemob and JPush return JSON text, which RestCaller.answers
 * turns back into the map returned to the caller. The read-status methods all throw
 * UnsupportedOperationException.
 */
package com.obneria.postman.service;

import com.obneria.postman.api.account.AccountService;
import com.obneria.postman.api.message.EasemobService;
import com.obneria.postman.api.message.JPushService;
import com.obneria.postman.api.message.MessageService;
import com.obneria.postman.api.message.WechatService;
import com.obneria.postman.model.account.Account;
import com.obneria.postman.model.message.IMMessage;
import com.obneria.postman.model.message.Message;
import com.obneria.postman.model.message.MessageTypeEnum;
import com.obneria.postman.model.message.WechatMessage;
import com.obneria.postman.server.RestCaller;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * 发送消息: 按消息类型交给环信, 极光或微信
 * </p>
 *
 */
public class MessageServiceImpl implements MessageService {
    private static final Logger LOGGER = LoggerFactory.getLogger(MessageServiceImpl.class);
    private static final String NO_RECORDS = "项目中没有消息记录的数据, 不能设置已读状态";

    /**
     * A single thread runs all delayed sends in order of due time. The tasks are held only in
     * memory, so pending sends are lost if the process stops.
     */
    private final ScheduledExecutorService delayed = Executors.newSingleThreadScheduledExecutor();
    private final AccountService accountService;
    private final EasemobService easemobService;
    private final JPushService jPushService;
    private final WechatService wechatService;

    public MessageServiceImpl(AccountService accountService, EasemobService easemobService,
                              JPushService jPushService, WechatService wechatService) {
        this.accountService = accountService;
        this.easemobService = easemobService;
        this.jPushService = jPushService;
        this.wechatService = wechatService;
    }

    /**
     * @return 外部服务的应答(消息id), 环信与微信以目标为键, 极光以App(targetType)为键;
     *         延迟发送时只有 delayTime
     */
    @Override
    public Map<String, String> sendMessage(Message imMessage) {
        MessageTypeEnum type = MessageTypeEnum.valueOf(imMessage.getMessageType());
        Long delayTime = imMessage.getDelayTime();
        // A null, zero or negative delay sends at once and returns the services' answers.
        if (delayTime == null || delayTime <= 0) {
            return send(type, imMessage);
        }
        // The caller gets back only the delay; the later send's answers and any failure appear
        // only in the log.
        delayed.schedule(() -> {
            try {
                LOGGER.info("延迟发送的消息: {}", send(type, imMessage));
            } catch (RuntimeException e) {
                LOGGER.error("延迟发送的消息失败", e);
            }
        }, delayTime, TimeUnit.MILLISECONDS);
        return Collections.singletonMap("delayTime", String.valueOf(delayTime));
    }

    private Map<String, String> send(MessageTypeEnum type, Message message) {
        // A null message is sent as empty text.
        String text = message.getMessage() == null ? "" : message.getMessage();
        Map<String, String> answers = new LinkedHashMap<>();
        switch (type) {
            case EASEMOB:
                // The sender is looked up by Easemob id; if that account or its msId is missing, 0
                // is passed as the sender id.
                Account sender = accountService.getEasemob(message.getFrom());
                long from = sender == null || sender.getMsId() == null ? 0L : sender.getMsId();
                answers.putAll(RestCaller.answers(easemobService.sendTextMessage(toIMMessage(message, text), from)));
                break;
            case JPUSH:
                answers.putAll(RestCaller.answers(jPushService.sendMessageDirectly(message)));
                break;
            // Every other type goes to WeChat, with each target treated as an openid. If one send
            // throws, the earlier ones have already gone out and the exception propagates.
            default:
                for (String openid : message.getTargets()) {
                    answers.put(openid, wechatService.sendWechatMessage(toWechatMessage(message, text, openid)));
                }
        }
        return answers;
    }

    /**
     * 文本消息, 或 EasemobExtend.type 为 2 时以消息内容为地址的图片消息
     */
    private static IMMessage toIMMessage(Message message, String text) {
        Map<String, String> msg = new HashMap<>();
        // Type 2 makes an image message with the text as its URL; any other or missing type gives
        // a text message.
        if (message.getEasemobExtend() != null && Integer.valueOf(2).equals(message.getEasemobExtend().getType())) {
            msg.put("type", "img");
            msg.put("url", text);
        } else {
            msg.put("type", "txt");
            msg.put("msg", text);
        }
        IMMessage imMessage = new IMMessage();
        // The target type is set to the IMMessage.USER constant, and the targets list is copied
        // into an array.
        imMessage.setTargetType(IMMessage.USER);
        imMessage.setTargets(message.getTargets().toArray(new String[0]));
        imMessage.setMsg(msg);
        imMessage.setFrom(message.getFrom());
        imMessage.setExt(message.getExtras());
        return imMessage;
    }

    /**
     * 消息内容填入模版的 first, 拓展字段填入同名的模版字段
     */
    private static WechatMessage toWechatMessage(Message message, String text, String openid) {
        WechatMessage wechatMessage = new WechatMessage();
        wechatMessage.setTouser(openid);
        if (message.getWechatExtend() != null) {
            wechatMessage.setTemplateId(message.getWechatExtend().getTemplateId());
            wechatMessage.setUrl(message.getWechatExtend().getUrl());
        }
        // LinkedHashMap keeps first ahead of the extras. An extra named first replaces the message
        // text.
        Map<String, String> data = new LinkedHashMap<>();
        data.put("first", text);
        if (message.getExtras() != null) {
            // String.valueOf turns a null extra value into the text "null".
            message.getExtras().forEach((name, value) -> data.put(name, String.valueOf(value)));
        }
        wechatMessage.setData(data);
        return wechatMessage;
    }

    @Override
    public Integer setMessageRead(Long messageId, Integer status) {
        throw new UnsupportedOperationException(NO_RECORDS);
    }

    @Override
    public Integer setMessageReadByDetailId(Long messageId, Integer status, Long detailId) {
        throw new UnsupportedOperationException(NO_RECORDS);
    }

    @Override
    public Integer setMessageAllRead(Long bizUserId, Integer bizUserType) {
        throw new UnsupportedOperationException(NO_RECORDS);
    }

    @Override
    public Integer setMessageAllReadWithBizType(Long bizUserId, Integer bizUserType, Integer bizType) {
        throw new UnsupportedOperationException(NO_RECORDS);
    }
}
