/*
 * Stand-in for the maker's framework (com.obneria.foundation.framework), which can't be had:
 * only what postman uses.
 */
package com.obneria.foundation.framework.model.exception;

/**
 * 业务异常
 *
 */
public class BizException extends RuntimeException {

    private static final long serialVersionUID = 4620347391826035541L;

    public BizException(String message) {
        super(message);
    }

    /**
     * 参数异常
     *
     * @param message 异常信息
     */
    public static void ParaException(String message) {
        throw new BizException(message);
    }
}
