/*
 * Holds the WeChat template id and an optional click-through link for a template message.
 * WechatMessage extends it, and MessageServiceImpl copies both values from a request's WeChat
 * extension into each outgoing message.
 */
package com.obneria.postman.model.message;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "微信拓展体")
public class WechatExtend implements Serializable {

	private static final long serialVersionUID = -6984051628615552433L;

	@ApiModelProperty(value = "微信模版id")
	private String templateId;

	@ApiModelProperty(value = "点击模版消息跳转的链接, 选填")
	private String url;

	public String getTemplateId() {
		return templateId;
	}

	public void setTemplateId(String templateId) {
		this.templateId = templateId;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
