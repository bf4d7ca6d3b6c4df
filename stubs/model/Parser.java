// Stand-in for Firebase datatransport-cct's LogResponse.fromJson: reads the upload response.
package model;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.Reader;

public final class Parser {
    public static Object parse(Reader reader) throws IOException {
        StringBuilder body = new StringBuilder();
        char[] buffer = new char[4096];
        for (int n; (n = reader.read(buffer)) != -1; ) {
            body.append(buffer, 0, n);
        }
        try {
            // A missing nextRequestWaitMillis gives 0 here, whereas datatransport's LogResponse
            // throws IOException.
            return new ResponseBody(new JSONObject(body.toString()).optLong("nextRequestWaitMillis"));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
