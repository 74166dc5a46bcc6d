/*
 * JAX-RS resource under v1 that maps HTTP calls for Easemob accounts, message sending and
 * chat-record queries onto the three services given to its constructor. Each service return value
 * is wrapped in Result.success, and service exceptions are not caught here. Bodies are JSON except
 * for register, which reads form fields, and only sendMessage validates its body.
 */
package com.obneria.postman.server;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.postman.api.account.AccountService;
import com.obneria.postman.api.message.EasemobQueryService;
import com.obneria.postman.api.message.MessageService;
import com.obneria.postman.model.account.Account;
import com.obneria.postman.model.account.EasemobDTO;
import com.obneria.postman.model.message.Message;
import com.obneria.postman.model.message.QueryParam;

import java.util.Map;

import javax.validation.Valid;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.FormParam;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * 消息中心接口 /tops-message-system/v1, 每个调用以 Result 应答
 *
 */
@Path("v1")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public class PostmanResource {

    private final AccountService accountService;
    private final MessageService messageService;
    private final EasemobQueryService easemobQueryService;

    public PostmanResource(AccountService accountService, MessageService messageService,
                           EasemobQueryService easemobQueryService) {
        this.accountService = accountService;
        this.messageService = messageService;
        this.easemobQueryService = easemobQueryService;
    }

    /**
     * With AccountServiceImpl, the data is null when no row has this easemob_id.
     */
    @GET
    @Path("account/easemob/{easemobId}")
    public Result<Account> getEasemob(@PathParam("easemobId") String easemobId) {
        return Result.success(accountService.getEasemob(easemobId));
    }

    /**
     * The data is the number of rows inserted.
     */
    @POST
    @Path("account/easemob")
    public Result<Integer> addEasemob(EasemobDTO easemob) {
        return Result.success(accountService.addEasemob(easemob));
    }

    /**
     * JAX-RS parses imId as a long, so a non-numeric segment never reaches the service.
     * AccountServiceImpl turns it back into text to match easemob_id.
     */
    @DELETE
    @Path("account/easemob/{imId}")
    public Result<Integer> delEasemob(@PathParam("imId") long imId) {
        return Result.success(accountService.delEasemob(imId));
    }

    /**
     * Overrides the class-level JSON input with form-encoded fields.
     */
    @POST
    @Path("account/register")
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    public Result<Map<String, Account>> register(@FormParam("nickname") String nickname,
                                                 @FormParam("mobileNo") String mobileNo) {
        return Result.success(accountService.register(nickname, mobileNo));
    }

    @POST
    @Path("message")
    public Result<Map<String, String>> sendMessage(@Valid Message message) {
        return Result.success(messageService.sendMessage(message));
    }

    /**
     * The body is not validated; the service treats a missing index as 0 and missing times as open
     * range ends.
     */
    @POST
    @Path("record")
    public Result<Map<String, Object>> recordQuery(QueryParam param) {
        return Result.success(easemobQueryService.recordQuery(param));
    }
}
