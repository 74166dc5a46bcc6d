/*
 * Request body for a direct push test, carrying the receiving app type, whether to push to listed
 * devices or to all, recipients and tags, content, extras, an iOS badge count, an apns flag and an
 * optional schedule time. Unlike Message it is not Serializable, and only targetType and pushType
 * carry constraints.
 */
package com.obneria.postman.model.message;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

@Api(tags = {"极光消息(用于APP开发人员测试)"})
public class PushMessage {
    // Bounded to 1..5 by the constraints, a narrower range than the 1..8 documented on Message.
    @ApiModelProperty(value = "推送目标类型（推送给谁） 1、房产销冠 2、销冠经纪 3、销冠管家 4、房产销冠（企业版） 5、销冠经纪（企业版）", required = true)
    @NotNull
    @Max(5)
    @Min(1)
    private Integer targetType;

    // Only 3 and 4 pass @Min/@Max, so a value such as 1 or 5 is rejected once validated.
    @ApiModelProperty(value = "推送类型 3、推给指定设备 4、推送到全部设备", required = true)
    @NotNull
    @Max(4)
    @Min(3)
    private Integer pushType;

    // The suggested limit of 20 is advice only; no @Size enforces it.
    @ApiModelProperty(value = "注意这里需要用数组,数组长度建议不大于20, 即使只有一个用户, 注意非正式环境请在开头加上 'Beta_' ")
    private List<String> targets;

    @ApiModelProperty(value = "标签, 如果没有 请不要填写")
    private List<String> tags;

    @ApiModelProperty(value = "拓展字段信息")
    private Map<String,Object> extras;

    @ApiModelProperty(value = "消息内容")
    private String messageContent;

    @ApiModelProperty(value = "ios badge: 用于在ios上显示还有多少组客户没有界定")
    private Integer badge;

    // apns and scheduleTime carry no Swagger or constraint annotation, so both may be null and
    // have no description in the API docs.
    private Boolean apns;

    private Date scheduleTime;

    public Date getScheduleTime() {
        return scheduleTime;
    }

    public void setScheduleTime(Date scheduleTime) {
        this.scheduleTime = scheduleTime;
    }

    public Boolean getApns() {
        return apns;
    }

    public void setApns(Boolean apns) {
        this.apns = apns;
    }

    public Integer getTargetType() {
        return targetType;
    }

    public void setTargetType(Integer targetType) {
        this.targetType = targetType;
    }

    public Integer getPushType() {
        return pushType;
    }

    public void setPushType(Integer pushType) {
        this.pushType = pushType;
    }

    public List<String> getTargets() {
        return targets;
    }

    public void setTargets(List<String> targets) {
        this.targets = targets;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    public void setExtras(Map<String, Object> extras) {
        this.extras = extras;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public Integer getBadge() {
        return badge;
    }

    public void setBadge(Integer badge) {
        this.badge = badge;
    }
}
