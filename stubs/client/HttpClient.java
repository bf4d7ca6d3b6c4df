// Stand-in for the HTTP library's client (not served by any registry).
package client;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import app.http.Request;

public class HttpClient {
    // Opens a connection to the request's URI with the request's method.
    public Response execute(Request request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) request.getUri().toURL().openConnection();
        connection.setRequestMethod(request.getMethod());
        return new Response(connection);
    }

    public static class Response {
        public final HttpURLConnection connection;

        public Response(HttpURLConnection connection) {
            this.connection = connection;
        }

        // The body; for an error status the error body, which may be null.
        public InputStream fetch() throws IOException {
            return connection.getResponseCode() >= 400 ? connection.getErrorStream() : connection.getInputStream();
        }
    }
}
