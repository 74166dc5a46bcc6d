/*
 * Optional Jpush sending options: iOS badge, tags, APNs environment, a scheduled send time with a
 * task name, a push type and a push duration in minutes. Defaults come from the field
 * initialisers: badge 0, scheduleName "temp" and pushType 3, while apns, scheduleTime, tags and
 * pushDuration start null.
 */
package com.obneria.postman.model.message;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

/**
 * @Description: 极光扩展体
 *
 */
@ApiModel(description = "极光拓展体")
public class JpushExtend implements Serializable {

    private static final long serialVersionUID = 5352545043977839774L;
    /**
     * ios角标
     */
    @ApiModelProperty(value = "ios角标 默认为0")
    private int badge;
    /**
     * 极光tags, 如果没有请不要添加该字段
     */
    @ApiModelProperty(value = "极光tags, 如果没有请不要添加该字段, 最多添加20个")
    private List<String> tags;

    @ApiModelProperty(value = "apns 环境，0、开发环境，1、生产环境")
    @Min(value = 0, message = "非法的apns")
    @Max(value = 1, message = "非法的apns")
    private Integer apns;
    
    /**
     * Jackson parses and prints this with the given pattern at GMT+8 whatever the server time zone
     * is, so a string in any other layout fails to deserialize.
     */
    @ApiModelProperty(value = "定时发送的时间,yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date scheduleTime;
    
    @ApiModelProperty(value = "定时发送任务名称")
    private String scheduleName = "temp";
    
    /**
     * Starts at 3 for direct send; the API model documents 4 as send to everyone, and no other
     * value is rejected here.
     */
    @ApiModelProperty(value = "3-直接发送,4-发送给所有人")
    private Integer pushType = 3;
    
    @ApiModelProperty(value = "定速推送时长, 单位-分钟")
    private Integer pushDuration;
    
    

    public Integer getPushDuration() {
		return pushDuration;
	}

	public void setPushDuration(Integer pushDuration) {
		this.pushDuration = pushDuration;
	}

	public String getScheduleName() {
		return scheduleName;
	}

	public void setScheduleName(String scheduleName) {
		this.scheduleName = scheduleName;
	}

	public Integer getPushType() {
		return pushType;
	}

	public void setPushType(Integer pushType) {
		this.pushType = pushType;
	}

	public Date getScheduleTime() {
		return scheduleTime;
	}

	public void setScheduleTime(Date scheduleTime) {
		this.scheduleTime = scheduleTime;
	}

	public Integer getApns() {
        return apns;
    }

    public void setApns(Integer apns) {
        this.apns = apns;
    }

    public int getBadge() {
        return badge;
    }

    public void setBadge(int badge) {
        this.badge = badge;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
