/*
 * Carries one Easemob message: a target type, the target ids, a string-map body, the sender and
 * free-form extension data; EasemobService.sendTextMessage takes it. Bean Validation annotations
 * require targetType, targets and from and bound targetType, but they only act where a validator
 * is run on the object.
 */
package com.obneria.postman.model.message;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

@Api(description = "环信消息体(APP人员测试)")
public class IMMessage {

	public final static int USER = 1;
	public final static int GROUP = 2;
	public final static int CHATROOM = 3;

	@Min(USER)
	@Max(CHATROOM)
	@ApiModelProperty(value = "1、给用户发消息, 2、给群发消息, 3、给聊天室发消息", required = true)
	@NotNull
	private Integer targetType;

	@ApiModelProperty(value = "注意这里需要用数组,数组长度建议不大于20, 即使只有一个用户", required = true)
	@NotNull
	private String[] targets;

	@ApiModelProperty(value = "消息内容, 为map格式  文本信息格式为 type:txt, msg:'文本内容' ")
	private Map<String, String> msg;

	@ApiModelProperty(value = "表示消息发送者", required = true)
	@NotNull
	private String from;

	@ApiModelProperty(value = "扩展属性")
	private Map<String, Object> ext;

	public Integer getTargetType() {
		return targetType;
	}

	public void setTargetType(Integer targetType) {
		this.targetType = targetType;
	}

	public String[] getTargets() {
		return targets;
	}

	public void setTargets(String[] targets) {
		this.targets = targets;
	}

	public Map<String, String> getMsg() {
		return msg;
	}

	public void setMsg(Map<String, String> msg) {
		this.msg = msg;
	}

	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public Map<String, Object> getExt() {
		return ext;
	}

	public void setExt(Map<String, Object> ext) {
		this.ext = ext;
	}
}
