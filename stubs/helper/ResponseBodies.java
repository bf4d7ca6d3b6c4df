// Stand-in for the HTTP library's response-body reader (not served by any registry).
package helper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class ResponseBodies {
    // Reads the whole body as UTF-8 and closes it; null for no body.
    public static String readBody(InputStream body) throws IOException {
        if (body == null) {
            return null;
        }
        try (InputStream in = body) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
