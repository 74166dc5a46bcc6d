/*
 * Joins every bean-validation violation into one text of "field: message" parts separated by "; ".
 * It then replies through BizExceptionMapper.answer as a 400 Result.
 */
package com.obneria.postman.server;

import java.util.StringJoiner;

import javax.validation.ConstraintViolation;
import javax.validation.ConstraintViolationException;
import javax.validation.Path;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;

/**
 * 入参不满足其约束时, 以说明各字段错在哪里的 Result 应答
 *
 */
public class ConstraintViolationMapper implements ExceptionMapper<ConstraintViolationException> {

    @Override
    public Response toResponse(ConstraintViolationException e) {
        StringJoiner message = new StringJoiner("; ");
        for (ConstraintViolation<?> violation : e.getConstraintViolations()) {
            String field = null;
            // Only the last node's name is kept: for a path with nodes message then targets, field
            // becomes targets. An empty path leaves field null, which prints as "null".
            for (Path.Node node : violation.getPropertyPath()) {
                field = node.getName();
            }
            message.add(field + ": " + violation.getMessage());
        }
        return BizExceptionMapper.answer(message.toString());
    }
}
