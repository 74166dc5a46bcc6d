/*
 * Turns a BizException into a 400 JSON Result carrying its message. The answer method is shared
 * with ConstraintViolationMapper, so both error kinds reply in the same shape.
 */
package com.obneria.postman.server;

import com.obneria.foundation.framework.model.exception.BizException;
import com.obneria.foundation.framework.model.web.Result;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;

/**
 * 业务异常以带其信息的 Result 应答
 *
 */
public class BizExceptionMapper implements ExceptionMapper<BizException> {

    @Override
    public Response toResponse(BizException e) {
        return answer(e.getMessage());
    }

    /**
     * 出错的应答: 带其原因的 Result
     */
    static Response answer(String message) {
        Response.Status status = Response.Status.BAD_REQUEST;
        // The Result body repeats the 400 code and carries no data.
        return Response.status(status).type(MediaType.APPLICATION_JSON)
                .entity(new Result<>(status.getStatusCode(), message, null)).build();
    }
}
