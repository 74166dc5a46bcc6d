/*
 * Query parameters for fetching stored message records between two parties within a time window,
 * with a paging offset. None of the fields carries a constraint, so all are optional at the
 * validation level, and the time bounds are plain strings whose format is settled by whatever
 * parses them.
 */
package com.obneria.postman.model.message;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 查询参数封装对象
 */
@ApiModel(value = "消息记录查询参数")
public class QueryParam implements Serializable {

    private static final long serialVersionUID = -7977074443381257094L;

    @ApiModelProperty(value = "消息发送方uk")
    private String from;

    @ApiModelProperty(value = "消息接收方uk")
    private String to;

    /**
     * Kept as String, so no date check happens when binding; an empty or malformed value reaches
     * the caller unchanged.
     */
    @ApiModelProperty(value = "聊天记录起始时间")
    private String timeBegin;

    @ApiModelProperty(value = "聊天记录截止时间")
    private String timeEnd;

    //来源类型  1：房产销冠 2：销冠经纪 3：销冠管家

    @ApiModelProperty(value = "来源类型  1：房产销冠 2：销冠经纪 3：销冠管家")
    private Integer fromSourceType;

    //目标类型  1：房产销冠 2：销冠经纪 3：销冠管家

    @ApiModelProperty(value = "目标类型  1：房产销冠 2：销冠经纪 3：销冠管家")
    private Integer toSourceType;

    /**
     * An offset into the record stream rather than a page number: after reading two full batches
     * of 1000, the next query would pass 2000.
     */
    @ApiModelProperty(value = "消息上次消费到的位置,因为每次返回1000条记录,所以index一般为1000的倍数")
    private Integer index;

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public Integer getFromSourceType() {
        return fromSourceType;
    }

    public void setFromSourceType(Integer fromSourceType) {
        this.fromSourceType = fromSourceType;
    }

    public Integer getToSourceType() {
        return toSourceType;
    }

    public void setToSourceType(Integer toSourceType) {
        this.toSourceType = toSourceType;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getTimeBegin() {
        return timeBegin;
    }

    public void setTimeBegin(String timeBegin) {
        this.timeBegin = timeBegin;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }
}
