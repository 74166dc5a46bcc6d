/*
 * Stand-in for the maker's framework (com.obneria.foundation.framework), which can't be had:
 * only what postman uses.
 */
package com.obneria.foundation.framework.model.web;

import java.io.Serializable;

/**
 * 分页结果
 *
 */
public class PageResult<T> implements Serializable {

    private static final long serialVersionUID = -2795438616504912236L;
}
