/*
 * Input naming one alias, one tag and a receiving app type, shared by
 * JpushTagBindService.singleBind and unbind. All three fields carry @NotNull, which takes effect
 * only when a validator checks the object; targetType is documented as app codes 1 to 8, but no
 * annotation bounds it.
 */
package com.obneria.postman.model.message;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

@ApiModel("单体绑定解绑入参")
public class JpushSingleBindDTO implements Serializable {
    private static final long serialVersionUID = 3014862545683744600L;
    /**
     * alia holds a single Long, so each call binds or unbinds exactly one alias; a null value
     * fails validation.
     */
    @NotNull
    @ApiModelProperty("别名列表")
    private Long alia;
    /**
     * 标签
     */
    @NotNull
    @ApiModelProperty("标签")
    private String tag;
    /**
     * 消息接收者的App类型
     * 1、房产销冠
     * 2、销冠经纪
     * 3、销冠管家
     * 4、房产销冠企业版
     * 5、销冠经纪企业版
     * 6、销冠研究院
     * 7、销冠管家企业版
     * 8、销冠圈
     */
    @NotNull
    @ApiModelProperty(value = "消息接收者的App类型 " +
                              "1、房产销冠 " +
                              "2、销冠经纪 " +
                              "3、销冠管家 " +
                              "4、房产销冠企业版 " +
                              "5、销冠经纪企业版 " +
                              "6、销冠研究院 " +
                              "7、销冠管家企业版 " +
                              "8、销冠圈", required = true)
    private Integer targetType;

    public Long getAlia() {
        return alia;
    }

    public void setAlia(Long alia) {
        this.alia = alia;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Integer getTargetType() {
        return targetType;
    }

    public void setTargetType(Integer targetType) {
        this.targetType = targetType;
    }
}
