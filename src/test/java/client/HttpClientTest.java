/*
 * Checks HttpClient against a JDK HttpServer on a free loopback port. A GET to /define answers 200
 * and echoes the method and decoded query; any other path answers 404 with a text body. Both
 * bodies must come back as strings through execute, fetch and ResponseBodies.readBody. The server
 * is created and started before each test and stopped at once after it.
 */
package client;

import static org.junit.Assert.assertEquals;

import app.http.GetRequest;

import com.sun.net.httpserver.HttpServer;

import helper.ResponseBodies;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class HttpClientTest {
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 makes the system pick a free port, read back in get; backlog 0 takes the system
        // default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Echoes the method and the query, as UTF-8; any path other than /define is a 404 with a body.
            boolean found = exchange.getRequestURI().getPath().equals("/define");
            String text = found ? exchange.getRequestMethod() + " " + exchange.getRequestURI().getQuery() : "No definitions found";
            byte[] body = text.getBytes(StandardCharsets.UTF_8);
            // The length is the byte count, not the character count: "GET word=café" is 13
            // characters but 14 UTF-8 bytes, because é takes two.
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String get(String pathAndQuery) throws Exception {
        // The test expects the 404's body to come back the same way as a 200's.
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + pathAndQuery;
        return ResponseBodies.readBody(new HttpClient().execute(new GetRequest(url)).fetch());
    }

    @Test
    public void getReturnsTheBodyOfTheAnswer() throws Exception {
        // getQuery returns the decoded query, so caf%C3%A9 arrives as café.
        assertEquals("GET word=café", get("/define?word=caf%C3%A9"));
        assertEquals("No definitions found", get("/missing"));
    }
}
