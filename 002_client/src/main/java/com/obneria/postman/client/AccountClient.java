/*
 * Looks up one account over HTTP. The base URL is built from the inherited host and optional port,
 * the id is added as path segments, and the JSON reply is read into a typed Result.
 */
package com.obneria.postman.client;

import com.obneria.postman.client.base.BaseClient;
import com.obneria.postman.model.account.Account;
import com.obneria.foundation.framework.model.web.Result;

import javax.ws.rs.client.Invocation;
import javax.ws.rs.core.GenericType;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * 用户相关客户端
 *
 */
public class AccountClient extends BaseClient {
	private static final Logger LOGGER = LoggerFactory.getLogger(AccountClient.class);

	private static final String ACCOUNT_URL = "/tops-message-system/v1/account";
	private static final String URL_PREFIX = "http://";

	public AccountClient(String host) {
		super(host);
	}

	public AccountClient(String host, Integer port) {
		super(host, port);
	}

	public Result<Account> getEasemobAccount(String easemobId) {
		String serviceUrl = "/easemob";
		StringBuilder urlSb = new StringBuilder(URL_PREFIX).append(host);
		if (null == port)
			urlSb.append(ACCOUNT_URL);
		else
			urlSb.append(":").append(port).append(ACCOUNT_URL);
		try {

			// Each path call adds one segment, so id "a1" requests .../account/easemob/a1.
			Invocation.Builder builder = client.target(urlSb.toString()).path(serviceUrl).path(easemobId)
					.request(MediaType.APPLICATION_JSON_TYPE).accept(MediaType.APPLICATION_JSON_TYPE);

			Response response = builder.get();

			return response.readEntity(new GenericType<Result<Account>>() {
			});

		} catch (Exception e) {
			// Any failure, including a body that cannot map to Result<Account>, is logged by
			// message only and the method returns null.
			LOGGER.error(e.getMessage());
		}
		return null;

	}

}
