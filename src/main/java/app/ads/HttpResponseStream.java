/*
 * Input stream over an HttpURLConnection's response body that also disconnects the connection when
 * it is closed.
 */
package app.ads;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class HttpResponseStream extends FilterInputStream {

    public final HttpURLConnection connection;

    public HttpResponseStream(HttpURLConnection connection) throws IOException {
        super(inputStreamOf(connection));
        this.connection = connection;
    }

    // Falls back to the error stream when the response body is not readable.
    private static InputStream inputStreamOf(HttpURLConnection conn) throws IOException {
        // getInputStream throws for HTTP error statuses such as 404, in which case the error body
        // is read instead.
        try {
            return conn.getInputStream();
        } catch (IOException e) {
            return conn.getErrorStream();
        }
    }

    @Override
    public final void close() throws IOException {
        // The stream is closed before disconnecting, so the connection is released only after its
        // body stream is done.
        super.close();
        connection.disconnect();
    }
}
