/*
 * A serializable record of one Easemob account: its id, password and token, a Long msId and an
 * Integer source type; AccountService.addEasemob takes it as input. It only holds values through
 * plain getters and setters with no checks, so any field may be null.
 */
package com.obneria.postman.model.account;

import java.io.Serializable;

/**
 * 环信账号记录
 *
 */
public class EasemobDTO implements Serializable {


	/**
	 * Fixed so serialized copies stay compatible between builds; changing it makes data written
	 * with the old value fail to deserialize.
	 */
	private static final long serialVersionUID = -1920921333322372161L;

	/**
     * 环信id
     */
    private String easemobId;
    /**
     * 环信密码
     */
    private String easemobPasswd;
    /**
     * 中台id
     */
    private Long msId;
    /**
     * 环信token
     */
    private String usertoken;
    /**
     * 来源类型
     */
    private Integer sourceType;

    public String getEasemobId() {
        return easemobId;
    }

    public void setEasemobId(String easemobId) {
        this.easemobId = easemobId;
    }

    public String getEasemobPasswd() {
        return easemobPasswd;
    }

    public void setEasemobPasswd(String easemobPasswd) {
        this.easemobPasswd = easemobPasswd;
    }

    public Long getMsId() {
        return msId;
    }

    public void setMsId(Long msId) {
        this.msId = msId;
    }

    public String getUsertoken() {
        return usertoken;
    }

    public void setUsertoken(String usertoken) {
        this.usertoken = usertoken;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }
}
