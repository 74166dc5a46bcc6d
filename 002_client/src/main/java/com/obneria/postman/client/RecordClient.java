/*
 * Queries stored records by posting a QueryParam as JSON to the record endpoint and reading the
 * reply into a Result of an object map. The URL comes from the shared host and optional port, and
 * the shared client with Jackson registered handles serialisation both ways.
 */
package com.obneria.postman.client;

import com.obneria.postman.client.base.BaseClient;
import com.obneria.postman.model.message.QueryParam;
import com.obneria.foundation.framework.model.web.Result;

import java.util.Map;

import javax.ws.rs.client.Entity;
import javax.ws.rs.client.Invocation;
import javax.ws.rs.core.GenericType;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 表存记录客户端
 */
public class RecordClient extends BaseClient {
	private static final Logger LOGGER = LoggerFactory.getLogger(RecordClient.class);

	private static final String RECORD_URL = "/tops-message-system/v1/record";
	private static final String URL_PREFIX = "http://";

	public RecordClient(String host) {
		super(host);
	}

	public RecordClient(String host, Integer port) {
		super(host, port);
	}

	public Result<Map<String, Object>> getEasemobRecord(QueryParam queryParam) {
		StringBuilder urlSb = new StringBuilder(URL_PREFIX).append(host);
		if (null == port)
			urlSb.append(RECORD_URL);
		else
			urlSb.append(":").append(port).append(RECORD_URL);
		try {

			Invocation.Builder builder = client.target(urlSb.toString()).request(MediaType.APPLICATION_JSON_TYPE)
					.accept(MediaType.APPLICATION_JSON_TYPE);

			// The query travels in the request body, not as URL parameters, so the whole
			// QueryParam is serialised.
			Response response = builder.post(Entity.json(queryParam));

			return response.readEntity(new GenericType<Result<Map<String, Object>>>() {
			});

		} catch (Exception e) {
			// Only the message is logged, with no stack trace, before null is returned.
			LOGGER.error(e.getMessage());
		}
		return null;

	}
}
