package com.obneria.postman.model.message;

import java.io.Serializable;

/**
 * 微信拓展体
 *
 */
public class WechatExtend implements Serializable {

    private static final long serialVersionUID = -6984051628615552433L;
}
