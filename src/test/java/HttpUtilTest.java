/*
 * Serves a fixed body from a local HTTP server and checks that sendGet returns it. Once the server
 * is stopped, sendGet must return a fixed error text instead of throwing.
 */
import static org.junit.Assert.assertEquals;

import java.net.InetSocketAddress;

import org.junit.Test;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class HttpUtilTest {
	@Test
	public void getsTheBodyOrTheFixedMessage() throws Exception {
		GameMIDletTest.startEmulator();
		// Port 0 lets the system pick a free port, read back into the URL below.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws java.io.IOException {
				byte[] body = "score=42".getBytes();
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
				exchange.close();
			}
		});
		server.start();
		String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
		assertEquals("score=42", HttpUtil.sendGet(url));
		server.stop(0);
		assertEquals("Server Not Response, or Network is not avaiable.\n", HttpUtil.sendGet(url));
	}
}
