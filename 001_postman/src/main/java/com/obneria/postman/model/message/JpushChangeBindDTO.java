/*
 * Input for moving one alias from an old Jpush tag to a new one within a given receiving app, used
 * by JpushTagBindService.changeBind. All four fields are @NotNull, which takes effect only where a
 * validator runs; targetType is documented as app codes 1 to 8, but no range annotation limits it.
 * Unlike the single-bind input it names two tags, oldTag and newTag, while sharing alia and
 * targetType with it.
 */
package com.obneria.postman.model.message;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

@ApiModel("极光换绑入参")
public class JpushChangeBindDTO implements Serializable {
    private static final long serialVersionUID = -4209768554638652622L;
    /**
     * alia is a Long, so the alias is a numeric id; a null value fails validation.
     */
    @NotNull
    @ApiModelProperty("别名")
    private Long alia;
    /**
     * 旧标签
     */
    @NotNull
    @ApiModelProperty("旧标签")
    private String oldTag;
    /**
     * 新标签
     */
    @NotNull
    @ApiModelProperty("新标签")
    private String newTag;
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

    public String getOldTag() {
        return oldTag;
    }

    public void setOldTag(String oldTag) {
        this.oldTag = oldTag;
    }

    public String getNewTag() {
        return newTag;
    }

    public void setNewTag(String newTag) {
        this.newTag = newTag;
    }

    public Integer getTargetType() {
        return targetType;
    }

    public void setTargetType(Integer targetType) {
        this.targetType = targetType;
    }
}
