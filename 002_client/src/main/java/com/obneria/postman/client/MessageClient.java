/*
 * Posts a Message as JSON to the message endpoint on the host and optional port held by
 * BaseClient, and reads the reply as a Result of a string map. Callers get null if the call or the
 * parsing throws.
 */
package com.obneria.postman.client;

import com.obneria.postman.client.base.BaseClient;
import com.obneria.postman.model.message.Message;
import com.obneria.foundation.framework.model.web.Result;

import java.util.Map;

import javax.ws.rs.client.Entity;
import javax.ws.rs.client.Invocation;
import javax.ws.rs.core.GenericType;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MessageClient extends BaseClient {
	private static final Logger LOGGER = LoggerFactory.getLogger(MessageClient.class);

	private static final String SENDMESSAGEURL = "/tops-message-system/v1/message";
	private static final String URL_PREFIX = "http://";

	public MessageClient(String host) {
		super(host);
	}

	public MessageClient(String host, Integer port) {
		super(host, port);
	}

	public Result<Map<String, String>> sendMessage(Message message) {
		// Without a port the URL has no colon part, so the default HTTP port applies.
		StringBuilder urlSb = new StringBuilder(URL_PREFIX).append(host);
		if (null == port)
			urlSb.append(SENDMESSAGEURL);
		else
			urlSb.append(":").append(port).append(SENDMESSAGEURL);
		try {

			Invocation.Builder builder = client.target(urlSb.toString()).request(MediaType.APPLICATION_JSON_TYPE)
					.accept(MediaType.APPLICATION_JSON_TYPE);

			Response response = builder.post(Entity.json(message));

			// The anonymous GenericType subclass keeps the nested generic type, which a plain
			// class literal would erase.
			return response.readEntity(new GenericType<Result<Map<String, String>>>() {});

		} catch (Exception e) {
			LOGGER.error(e.getMessage());
		}

		return null;
	}

}
