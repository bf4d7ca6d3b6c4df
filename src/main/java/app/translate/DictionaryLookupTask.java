/*
 * Looks up a dictionary entry in the background and hands the formatted text and a pronunciation
 * to a result handler. doInBackground fills two URL formats from AppUtils with the two string
 * arguments and asks the primary URL first. It asks the fallback URL only when the primary does
 * not answer 200, parses the body as JSON and renders each entry into one StringBuilder through
 * the AppUtils formatters. The pronunciation field is written during that pass and read later in
 * onPostExecute, so both steps share task state. onPostExecute then passes the text, or two empty
 * strings, to the listener, which must be a MultiTaskHandler.
 */
package app.translate;

import android.os.Build;

import app.http.GetRequest;
import app.translate.dispatch.MultiTaskHandler;

import client.HttpClient;

import helper.ResponseBodies;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import task.BaseAsyncTask;

import utils.AppUtils;
import util.TlsSocketFactory;

public class DictionaryLookupTask extends BaseAsyncTask {
    /**
     * Starts empty and is overwritten by every entry that has a pronunciation key, so the last
     * such entry in the parsed JSON wins; onPostExecute sends it along with the text.
     */
    public String pronunciation = "";
    /**
     * Only its MultiTaskHandler form is used: onPostExecute casts to that class, and when this is
     * null no result is delivered.
     */
    public ResultCallback listener;

    @Override
    public Object doInBackground(Object[] params) {
        // Expects at least two strings; both fill the placeholders of the primary and the fallback
        // URL formats in the same order.
        String[] args = (String[]) params;
        StringBuilder sb = new StringBuilder();
        String primaryUrl = String.format(AppUtils.primaryUrlFormat, args[0], args[1]);
        Object primaryResult = null;
        // At most one of these becomes non-null per run, since the fallback is only parsed in the
        // branch where the primary did not answer 200.
        Object fallbackResult = null;
        // The fallback URL is only asked when the primary one does not answer with 200
        if (Build.VERSION.SDK_INT < 23) {
            // Below API 23 both requests go through HttpURLConnection; the connection and reader
            // are declared outside the try so every catch branch can release them.
            HttpURLConnection connection = null;
            BufferedReader reader = null;
            try {
                // Installs the TLS socket factory as the process-wide default for HTTPS
                // connections before any URL is opened; if building it fails, the platform default
                // stays in place.
                HttpsURLConnection.setDefaultSSLSocketFactory(new TlsSocketFactory());
            } catch (Exception ignored) {
            }
            try {
                connection = (HttpURLConnection) new URL(primaryUrl).openConnection();
                if (connection.getResponseCode() == 200) {
                    reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    StringBuilder content = new StringBuilder();
                    // readLine drops the line breaks, so the body is joined into a single line
                    // before parsing.
                    for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                        content.append(line);
                    }
                    String trimmed = content.toString().trim();
                    // nextValue yields a JSONObject, a JSONArray or a plain value; a blank body
                    // leaves the result null, so nothing is rendered.
                    primaryResult = !trimmed.isEmpty() ? new JSONTokener(trimmed).nextValue() : null;
                } else {
                    // The primary connection is closed before the fallback is opened into the same
                    // variable, so the cleanup below releases whichever one is current.
                    connection.disconnect();
                    connection = (HttpURLConnection) new URL(String.format(AppUtils.fallbackUrlFormat, args[0], args[1])).openConnection();
                    if (connection.getResponseCode() == 200) {
                        reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                        StringBuilder content = new StringBuilder();
                        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                            content.append(line);
                        }
                        String trimmed = content.toString().trim();
                        fallbackResult = !trimmed.isEmpty() ? new JSONTokener(trimmed).nextValue() : null;
                    }
                }
                connection.disconnect();
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (connection != null) {
                    connection.disconnect();
                }
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
            } catch (Throwable th) {
                // Errors and other throwables get the same cleanup but are rethrown, whereas
                // exceptions are logged and end the fetch with no result.
                if (connection != null) {
                    connection.disconnect();
                }
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                throw th;
            }
        } else {
            // From API 23 the primary request still uses HttpURLConnection, while the fallback
            // goes through HttpClient and ResponseBodies.
            try {
                HttpsURLConnection.setDefaultSSLSocketFactory(new TlsSocketFactory());
            } catch (Exception ignored) {
            }
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(primaryUrl).openConnection();
                if (connection.getResponseCode() == 200) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    StringBuilder content = new StringBuilder();
                    for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                        content.append(line);
                    }
                    reader.close();
                    String trimmed = content.toString().trim();
                    primaryResult = !trimmed.isEmpty() ? new JSONTokener(trimmed).nextValue() : null;
                } else {
                    // The primary connection stays open during the fallback request and is
                    // disconnected only after it.
                    String response = ResponseBodies.readBody(new HttpClient().execute(new GetRequest(String.format(AppUtils.fallbackUrlFormat, args[0], args[1]))).fetch());
                    // A body containing the text No definitions found counts as no result instead
                    // of being parsed as JSON.
                    if (response != null && !response.isEmpty() && !response.contains("No definitions found")) {
                        fallbackResult = new JSONTokener(response).nextValue();
                    }
                }
                connection.disconnect();
            } catch (Exception e) {
                // Any failure here, including a JSON syntax error, leaves the results as they
                // were, so rendering below may produce empty text.
                e.printStackTrace();
            }
        }
        try {
            // Primary and fallback answers go through different AppUtils formatters; a single
            // object is rendered once, an array once per element.
            if (primaryResult instanceof JSONObject) {
                JSONObject entry = (JSONObject) primaryResult;
                try {
                    if (entry.has("pronunciation")) {
                        this.pronunciation = entry.getString("pronunciation");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                sb.append(AppUtils.formatPrimaryEntry(entry).toString());
            } else if (primaryResult instanceof JSONArray) {
                JSONArray entries = (JSONArray) primaryResult;
                // getJSONObject throws on a non-object element, which ends the loop through the
                // outer catch and keeps the entries appended so far.
                for (int i = 0; i < entries.length(); i++) {
                    JSONObject entry = entries.getJSONObject(i);
                    if (entry != null) {
                        try {
                            if (entry.has("pronunciation")) {
                                this.pronunciation = entry.getString("pronunciation");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        sb.append(AppUtils.formatPrimaryEntry(entry).toString());
                    }
                }
            }
            if (fallbackResult instanceof JSONObject) {
                JSONObject entry = (JSONObject) fallbackResult;
                try {
                    if (entry.has("pronunciation")) {
                        this.pronunciation = entry.getString("pronunciation");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                sb.append(AppUtils.formatFallbackEntry(entry).toString());
            } else if (fallbackResult instanceof JSONArray) {
                JSONArray entries = (JSONArray) fallbackResult;
                // Same rule as for the primary array: a non-object element stops the loop and
                // earlier entries stay in the builder.
                for (int i = 0; i < entries.length(); i++) {
                    JSONObject entry = entries.getJSONObject(i);
                    if (entry != null) {
                        try {
                            if (entry.has("pronunciation")) {
                                this.pronunciation = entry.getString("pronunciation");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        sb.append(AppUtils.formatFallbackEntry(entry).toString());
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // Returns the builder itself, possibly empty; onPostExecute treats empty as no result.
        return sb;
    }

    @Override
    public void onPostExecute(Object result) {
        StringBuilder sb = (StringBuilder) result;
        if (this.listener == null) {
            return;
        }
        // An empty or missing result still reaches the handler, as two empty strings, and the
        // stored pronunciation is not sent.
        if (sb == null || sb.toString().equals("")) {
            try {
                ((MultiTaskHandler) this.listener).showResult("", "");
            } catch (Exception ignored) {
            }
            return;
        }
        // The cast fails for a listener that is not a MultiTaskHandler; that exception, like any
        // from showResult, is caught and dropped.
        try {
            String text = sb.toString();
            ((MultiTaskHandler) this.listener).showResult(text, this.pronunciation);
        } catch (Exception ignored) {
        }
    }

    /**
     * Declares no methods; it only types the listener field, which is cast to MultiTaskHandler
     * when used.
     */
    public interface ResultCallback {
    }
}
