/*
 * Checks the lookups of the account type and message type enums: known codes and names give their
 * constants, and unknown ones throw BizException.
 */
package com.obneria.postman.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.obneria.foundation.framework.model.exception.BizException;
import com.obneria.postman.model.account.TypeEnum;
import com.obneria.postman.model.message.MessageTypeEnum;

import org.junit.Test;

/**
 * 类型枚举的查找规则
 */
public class TypeEnumsTest {

    @Test
    public void knownTypesAreFoundAndUnknownOnesRefused() {
        assertEquals(TypeEnum.EasemobBroker, TypeEnum.valueOf(Integer.valueOf(2)));
        assertEquals(TypeEnum.NimAdmin, TypeEnum.valueOf(Integer.valueOf(5)));
        assertEquals(Integer.valueOf(9), TypeEnum.typeOf("NimSecretary"));
        assertEquals(MessageTypeEnum.WECHAT, MessageTypeEnum.valueOf(Integer.valueOf(3)));

        // The account type message ends with the refused code as given, so 10 gives
        // 消息中心暂不支持该账号类型10 and Nobody is appended the same way, while the message type error
        // carries no value.
        assertEquals("消息中心暂不支持该账号类型10",
                assertThrows(BizException.class, () -> TypeEnum.valueOf(Integer.valueOf(10))).getMessage());
        assertEquals("消息中心暂不支持该账号类型Nobody",
                assertThrows(BizException.class, () -> TypeEnum.typeOf("Nobody")).getMessage());
        assertEquals("消息中心暂不支持该类型的消息",
                assertThrows(BizException.class, () -> MessageTypeEnum.valueOf(Integer.valueOf(4))).getMessage());
    }
}
