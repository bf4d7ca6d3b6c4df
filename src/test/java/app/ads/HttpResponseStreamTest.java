/*
 * Runs a loopback HTTP server that answers /ok with 200 and "hello" and any other path with 404
 * and "nope". The test checks that HttpResponseStream yields the normal body on success and the
 * error body otherwise.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class HttpResponseStreamTest {
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and read() asks the server which one it got.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/ok");
            byte[] body = (found ? "hello" : "nope").getBytes(StandardCharsets.UTF_8);
            // The declared length equals the body length, so the client receives a complete
            // fixed-length response.
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        // stop(0) shuts the server down without waiting for open exchanges.
        server.stop(0);
    }

    private String read(String path) throws Exception {
        URL url = new URL("http://127.0.0.1:" + server.getAddress().getPort() + path);
        try (InputStream in = new HttpResponseStream((HttpURLConnection) url.openConnection())) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void readsTheBodyOrFallsBackToTheErrorBody() throws Exception {
        assertEquals("hello", read("/ok"));
        assertEquals("nope", read("/missing"));
    }
}
