/*
 * Holds one Integer type for Easemob message extensions, documented in the API model as 1 for text
 * and 2 for image; nothing here enforces that range.
 */
package com.obneria.postman.model.message;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "环信拓展体")
public class EasemobExtend implements Serializable {

	private static final long serialVersionUID = 6142758221961685441L;

	@ApiModelProperty(value = "发送环信的消息类型 1、文本 2、图片")
	private Integer type;

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}
}
