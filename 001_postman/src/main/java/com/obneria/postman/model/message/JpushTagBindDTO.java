/*
 * Request body that binds one tag to a list of numeric aliases for a given receiving app type; it
 * only holds data, and its three @NotNull fields are checked only when a bean validator runs on
 * it.
 */
package com.obneria.postman.model.message;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

@ApiModel(value = "极光标签绑定实体")
public class JpushTagBindDTO implements Serializable {

    private static final long serialVersionUID = -6312690843851184287L;

    @NotNull
    @ApiModelProperty(value = "别名列表")
    private List<Long> alias;

    @NotNull
    @ApiModelProperty(value = "标签")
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
    @ApiModelProperty(value = "消息接收者的App类型 1、房产销冠 2、销冠经纪 3、销冠管家 4、房产销冠企业版 5、销冠经纪企业版 6、销冠研究院 7、销冠管家企业版 8、销冠圈",required = true)
    private Integer targetType;

    public List<Long> getAlias() {
        return alias;
    }

    public void setAlias(List<Long> alias) {
        this.alias = alias;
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
