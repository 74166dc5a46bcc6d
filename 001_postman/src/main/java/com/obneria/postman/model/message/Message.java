/*
 * Generic outbound message that a single request can route to one of three channels, chosen by
 * messageType, with per-channel options in the optional extend objects. Its bean-validation
 * annotations require messageType and targetType and bound messageType to 1..3 to match
 * MessageTypeEnum; targets, from, message and the rest carry no constraint here. It is
 * Serializable, so changing fields should keep serialVersionUID in mind.
 */
package com.obneria.postman.model.message;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

@ApiModel(value = "抽象消息体")
public class Message implements Serializable {

    private static final long serialVersionUID = 1428398122891944610L;

    /**
     * 延迟定时时间
     */
    @ApiModelProperty(value = "延迟发送时间, 以毫秒为单位")
    private Long delayTime = 0L;

    /**
     * 发送方账号
     */
    @ApiModelProperty(value = "消息发送者的帐号（如极光帐号，环信帐号等），选填，发送环信时必填")
    private String from;

    /**
     * 目标账号
     */
    @ApiModelProperty(value = "消息接受者的帐号，使用数组接收，就算只有一个, 必填, 极光预发布以及测试环境中，请在帐号前加Beta_ ",required = true)
    private List<String> targets;
    /**
     * 消息类型 1、环信 2、极光 3、微信
     */
    @NotNull(message = "messageType 不能为空")
    @Min(value = 1,message = "messageType不在可选范围内")
    @Max(value = 3,message = "messageType不在可选范围内")
    @ApiModelProperty(value = "发送消息类型，1、环信 2、极光 3、微信",required = true)
    private Integer messageType;

    /**
     * 消息扩展map
     */
    @ApiModelProperty(value = "拓展字段，map格式, 选填")
    private Map<String,Object> extras;

    /**
     * 消息内容
     */
    @ApiModelProperty(value = "消息内容, 为空则默认空字符串")
    private String message;

    @NotNull
    @ApiModelProperty(value = "消息接收者的App类型 1、房产销冠 2、销冠经纪 3、销冠管家 4、房产销冠企业版 5、销冠经纪企业版 6、销冠研究院 7、销冠管家企业版 8、销冠圈",required = true)
    private Integer targetType;

    /**
     * Required only in the API docs; with no constraint annotation, bean validation lets a null
     * list through alongside targetType.
     */
    @ApiModelProperty(value = "消息接收者的App类型列表 1、房产销冠 2、销冠经纪 3、销冠管家 4、房产销冠企业版 5、销冠经纪企业版 6、销冠研究院 7、销冠管家企业版 8、销冠圈",required = true)
    private List<Integer> targetTypeList;

    /**
     * 极光消息拓展
     */
    @ApiModelProperty(value = "极光消息拓展，没有需求可不必填写")
    private JpushExtend jpushExtend;

    /**
     * 环信拓展
     */
    @ApiModelProperty(value = "环信消息拓展，没有需求可不必填写")
    private EasemobExtend easemobExtend;

    /**
     * 微信拓展
     */
    @ApiModelProperty(value = "微信消息拓展，没有需求可不必填写")
    private WechatExtend wechatExtend;


    /**
     * The three extend objects are independent and any of them may be null; nothing here ties the
     * one that is set to the chosen messageType.
     */
    public WechatExtend getWechatExtend() {
        return wechatExtend;
    }

    public void setWechatExtend(WechatExtend wechatExtend) {
        this.wechatExtend = wechatExtend;
    }

    public Long getDelayTime() {
        return delayTime;
    }

    /**
     * Passing null replaces the 0L default set at the field, so readers cannot assume a non-null
     * delay.
     */
    public void setDelayTime(Long delayTime) {
        this.delayTime = delayTime;
    }

    public EasemobExtend getEasemobExtend() {
        return easemobExtend;
    }

    public void setEasemobExtend(EasemobExtend easemobExtend) {
        this.easemobExtend = easemobExtend;
    }

    public JpushExtend getJpushExtend() {
        return jpushExtend;
    }

    public void setJpushExtend(JpushExtend jpushExtend) {
        this.jpushExtend = jpushExtend;
    }

    public Integer getTargetType() {
        return targetType;
    }

    public void setTargetType(Integer targetType) {
        this.targetType = targetType;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by this message.
     */
    public List<String> getTargets() {
        return targets;
    }

    public void setTargets(List<String> targets) {
        this.targets = targets;
    }

    public Integer getMessageType() {
        return messageType;
    }

    public void setMessageType(Integer messageType) {
        this.messageType = messageType;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    public void setExtras(Map<String, Object> extras) {
        this.extras = extras;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Integer> getTargetTypeList() {
        return targetTypeList;
    }

    public void setTargetTypeList(List<Integer> targetTypeList) {
        this.targetTypeList = targetTypeList;
    }
}
