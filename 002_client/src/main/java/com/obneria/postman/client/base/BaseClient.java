/*
 * Holds the connection settings and one JAX-RS client, with Jackson registered, that subclasses
 * share to build URLs and send JSON requests.
 */
package com.obneria.postman.client.base;

import com.fasterxml.jackson.jaxrs.json.JacksonJaxbJsonProvider;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;

public class BaseClient {

	protected Client client;
	protected String host;
	protected Integer port;

	/**
	 * @param host
	 *            Ip
	 */
	public BaseClient(String host) {
		this.host = host;
		this.client = ClientBuilder.newClient().register(JacksonJaxbJsonProvider.class);
	}

	public BaseClient(String host, Integer port) {
		this(host);
		// A null port means no port is written into subclass URLs.
		this.port = port;
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		client.close();
	}
}
