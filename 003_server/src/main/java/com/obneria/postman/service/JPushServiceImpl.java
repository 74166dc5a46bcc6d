/*
 * Sends a JPush notification to each requested app. sendMessageDirectly builds one push body from
 * the message and its JpushExtend: alert text, Android and iOS extras, options and audience. When
 * scheduleTime is set, it wraps that body in a single-time schedule. It posts the same body once
 * per app with that app's Basic credentials from settings, and collects the returned ids per app
 * as JSON text.
 */
package com.obneria.postman.service;

import com.obneria.foundation.framework.model.exception.BizException;
import com.obneria.postman.api.message.JPushService;
import com.obneria.postman.model.message.JpushExtend;
import com.obneria.postman.model.message.Message;
import com.obneria.postman.server.RestCaller;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * <p>
 * 极光推送: 每个App(targetType)的 appKey:masterSecret 为配置项 jpush.app.{targetType}
 * </p>
 *
 */
public class JPushServiceImpl implements JPushService {

    private final RestCaller caller;
    private final Properties settings;

    public JPushServiceImpl(RestCaller caller, Properties settings) {
        this.caller = caller;
        this.settings = settings;
    }

    /**
     * 向 targetType 与 targetTypeList 中的每个App推送
     *
     * @return 各App(targetType)的极光消息id(定时推送为定时任务id), JSON 文本
     */
    @Override
    public String sendMessageDirectly(Message msg) {
        // A missing extension is replaced by a new JpushExtend so the getters below need no null
        // check on it.
        JpushExtend extend = msg.getJpushExtend() == null ? new JpushExtend() : msg.getJpushExtend();
        Map<String, Object> notification = new HashMap<>();
        // A null message is sent as an empty alert.
        notification.put("alert", msg.getMessage() == null ? "" : msg.getMessage());
        notification.put("android", Collections.singletonMap("extras", msg.getExtras()));
        Map<String, Object> ios = new HashMap<>();
        ios.put("badge", extend.getBadge());
        ios.put("extras", msg.getExtras());
        notification.put("ios", ios);
        Map<String, Object> options = new HashMap<>();
        if (extend.getApns() != null) {
            // apns 1 selects the production APNs environment, and any other value selects the
            // development one; when apns is null the option is left out.
            options.put("apns_production", extend.getApns() == 1);
        }
        if (extend.getPushDuration() != null) {
            options.put("big_push_duration", extend.getPushDuration());
        }
        Map<String, Object> push = new HashMap<>();
        push.put("platform", "all");
        push.put("audience", audience(msg, extend));
        push.put("notification", notification);
        push.put("options", options);
        // body starts as the immediate push; scheduling replaces it with a wrapper that embeds the
        // same push.
        Map<String, Object> body = push;
        String url = settings.getProperty("jpush.url") + "/v3/push";
        String idName = "msg_id";
        if (extend.getScheduleTime() != null) {
            body = new HashMap<>();
            body.put("name", extend.getScheduleName());
            body.put("enabled", true);
            body.put("trigger", Collections.singletonMap("single",
                    Collections.singletonMap("time", RestCaller.timeFormat().format(extend.getScheduleTime()))));
            body.put("push", push);
            url = settings.getProperty("jpush.url") + "/v3/schedules";
            idName = "schedule_id";
        }

        // LinkedHashSet keeps targetType first and drops duplicates; for example, targetType 1
        // with list [2, 1] pushes to app 1, then app 2.
        Set<Integer> apps = new LinkedHashSet<>(Collections.singleton(msg.getTargetType()));
        if (msg.getTargetTypeList() != null) {
            apps.addAll(msg.getTargetTypeList());
        }
        Map<String, String> ids = new LinkedHashMap<>();
        for (Integer app : apps) {
            String key = settings.getProperty("jpush.app." + app);
            // An unconfigured app stops the loop with BizException, after any earlier apps have
            // already been pushed.
            if (key == null) {
                throw new BizException("极光推送暂不支持该App类型" + app);
            }
            // The setting holds appKey:masterSecret, which is Base64-encoded for HTTP Basic auth.
            String authorization = "Basic " + Base64.getEncoder().encodeToString(key.getBytes(StandardCharsets.UTF_8));
            // Reads msg_id for an immediate push, or schedule_id for a schedule; a missing id is
            // stored as null.
            ids.put(String.valueOf(app), (String) caller.post(url, body, authorization).get(idName));
        }
        return RestCaller.json(ids);
    }

    /**
     * 推送不带发送者, 同 {@link #sendMessageDirectly(Message)}
     */
    @Override
    public String sendMessageDirectly(Message msg, String fromUser) {
        return sendMessageDirectly(msg);
    }

    /**
     * 推送给所有人(pushType 4), 给标签, 或给以目标为别名的设备
     */
    private static Object audience(Message msg, JpushExtend extend) {
        // Comparing through Integer.valueOf(4).equals avoids unboxing a null pushType.
        if (Integer.valueOf(4).equals(extend.getPushType())) {
            return "all";
        }
        // Tags take precedence over targets, and an empty tag list falls back to aliases.
        if (extend.getTags() != null && !extend.getTags().isEmpty()) {
            return Collections.singletonMap("tag", extend.getTags());
        }
        return Collections.singletonMap("alias", msg.getTargets());
    }
}
