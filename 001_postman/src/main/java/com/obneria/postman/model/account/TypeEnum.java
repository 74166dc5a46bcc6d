/*
 * Maps each account kind to a code, 1 to 4 for Easemob and 5 to 9 for Nim, and to a name; two
 * static lookups convert code to constant and name to code by scanning values() in declaration
 * order.
 */
package com.obneria.postman.model.account;

import com.obneria.foundation.framework.model.exception.BizException;

/**
 * @Description: 组件-类型定义
 *
 */
public enum TypeEnum {
    EasemobAdmin(1, "EasemobAdmin"),
    EasemobBroker(2, "EasemobBroker"),
    EasemobKber(3, "EasemobKber"),
    EasemobSecretary(4, "EasemobSecretary"),
    NimAdmin(5, "NimAdmin"),
    NimBroker(6, "NimBroker"),
    NimKber(7, "NimKber"),
    NimBar(8, "NimBar"),
    NimSecretary(9, "NimSecretary");

    private Integer type;

    private String name;

    TypeEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * Overloads the built-in String valueOf; because it calls type.equals, a null argument throws
     * NullPointerException. Example: valueOf(6) gives NimBroker.
     */
    public static TypeEnum valueOf(Integer type) {
        for (TypeEnum item : values()) {
            if (type.equals(item.getType())) {
                return item;
            }
        }
        BizException.ParaException("消息中心暂不支持该账号类型" + type);
        return null;
    }
    
    /**
     * Trims only the stored name, not the argument, so typeOf("NimBar") gives 8 but " NimBar"
     * matches nothing.
     */
    public static Integer typeOf(String name) {
        for (TypeEnum item : values()) {
            if (name.equals(item.getName().trim())) {
                return item.getType();
            }
        }
        BizException.ParaException("消息中心暂不支持该账号类型" + name);
        return null;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
