/*
 * Callback for sending JSON payloads, errors and named event messages out of a web view.
 */
package app.ads;

import org.json.JSONObject;

public interface WebViewMessageListener {

    void sendJson(String key, JSONObject datas);

    void sendError(String msg);

    void sendMessage(String eventName, String data);
}
