/*
 * Sends one text to the service's translate endpoint over HTTP and returns the raw response body
 * as a string.
 */
package parser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import utils.AppUtils;

/**
 * Asks the translation service for one text. Blocking: call it off the main thread.
 */
public class TranslationParser {
    /** Given by every caller as 3; the service takes no such setting. */
    public final int mode;

    public TranslationParser(int mode) {
        this.mode = mode;
    }

    /**
     * Returns the service's answer as text (the translation, possibly HTML-escaped; the callers
     * keep the part before the first '+').
     */
    public String translate(String text, String targetCode, String sourceCode) throws IOException {
        // Source, target and text are each URL-encoded as UTF-8, so spaces, '&' and non-Latin text
        // each reach the service as a single query value.
        URL url = new URL(AppUtils.serviceUrl + "/translate?sl=" + URLEncoder.encode(sourceCode, "UTF-8")
                + "&tl=" + URLEncoder.encode(targetCode, "UTF-8") + "&q=" + URLEncoder.encode(text, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            // Both timeouts are 15 seconds, so a stalled connect or read ends in an IOException
            // instead of blocking the calling thread indefinitely.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // Any status other than 200 throws, so callers get either the full body or an
            // exception.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("Translation failed: HTTP " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int read = in.read(buffer); read != -1; read = in.read(buffer)) {
                body.write(buffer, 0, read);
            }
            in.close();
            return body.toString("UTF-8");
        } finally {
            // disconnect runs both on success and on every throw.
            connection.disconnect();
        }
    }
}
