/*
 * Checks NetworkUtilities.performObjectPOST against a JDK HttpServer on loopback, started fresh
 * for each test and stopped after it. The handler records the request's Content-Type and body in
 * received and replies {"ok":true}, with status 403 for /forbidden and 200 for any other path.
 */
package velvelia.traficomex;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import velvelia.traficomex.DataObjects.Zone;
import velvelia.traficomex.Networking.NetworkUtilities;

public class NetworkUtilitiesTest {

	private HttpServer server;
	private String received;
	private String base;

	@Before
	public void startServer() throws Exception {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			// The handler runs on the server's thread; the test reads this only after the POST has
			// returned.
			received = exchange.getRequestHeaders().getFirst("Content-Type") + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			byte[] reply = "{\"ok\":true}".getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/forbidden") ? 403 : 200, reply.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(reply);
			}
		});
		server.start();
		// The base URL uses the port the system picked for this test.
		base = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	@Test
	public void postSendsObjectAsJsonAndReturnsReply() throws Exception {
		Zone zone = new Zone();
		zone.Id = 3;
		zone.Name = "Centro";

		// The expectation includes a trailing newline after the reply body.
		assertEquals("{\"ok\":true}\n", NetworkUtilities.performObjectPOST(base + "/post", zone));
		// The Zone is expected as JSON with Id under IdZ and Name under ZN, and OrId as 0 because
		// it was not set, sent as text/json.
		assertEquals("text/json {\"OrId\":0,\"ZN\":\"Centro\",\"IdZ\":3}", received);
	}

	/**
	 * A 403 reply must come out as IllegalAccessException; the body here is null.
	 */
	@Test(expected = IllegalAccessException.class)
	public void postForbiddenThrows() throws Exception {
		NetworkUtilities.performObjectPOST(base + "/forbidden", null);
	}
}
