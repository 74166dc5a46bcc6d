/*
 * A template message for one WeChat recipient. It inherits the template id and link, and adds the
 * recipient's openid and the template data map. MessageServiceImpl builds one per target and puts
 * the message text under first.
 */
package com.obneria.postman.model.message;

import java.util.Map;

/**
 * 微信模版消息: 模版与跳转链接, 接收者与模版数据
 *
 */
public class WechatMessage extends WechatExtend {

    private static final long serialVersionUID = 1595624290417329168L;

    /**
     * 接收者的openid
     */
    private String touser;
    /**
     * 模版数据, 键为模版中的字段
     */
    private Map<String, String> data;

    public String getTouser() {
        return touser;
    }

    public void setTouser(String touser) {
        this.touser = touser;
    }

    public Map<String, String> getData() {
        return data;
    }

    public void setData(Map<String, String> data) {
        this.data = data;
    }
}
