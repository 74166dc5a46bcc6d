/*
 * Stand-in for the maker's framework (com.obneria.foundation.framework), which can't be had:
 * only what postman uses.
 */
package com.obneria.foundation.framework.model.web;

import java.io.Serializable;

/**
 * 接口返回结果
 *
 */
public class Result<T> implements Serializable {

    private static final long serialVersionUID = 3305171232781937742L;

    /**
     * 成功的返回码
     */
    public static final int SUCCESS = 200;

    /**
     * 返回码
     */
    private int code;
    /**
     * 返回信息
     */
    private String message;
    /**
     * 返回数据
     */
    private T data;

    public Result() {
    }

    public Result(int code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    /**
     * 成功, 带上数据
     */
    public static <T> Result<T> success(T data) {
        return new Result<>(SUCCESS, "success", data);
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
