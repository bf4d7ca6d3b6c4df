// Stand-in for the translation, dictionary and speech services the app calls over HTTP (none can be had
// here). A small local HTTP server on this machine; AppUtils.serviceUrl points the app at it.
package services;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LocalServices {
    /** The word list the dictionary answers from: language, word, part of speech, definition, example. */
    public static final String WORD_LIST = "stubs/services/words.tsv";

    private final HttpServer server;
    private final List<String[]> words = new ArrayList<>();

    private LocalServices(int port) throws IOException {
        for (String line : Files.readAllLines(Paths.get(WORD_LIST), StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                words.add(line.split("\t"));
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/translate", this::translate);
        server.createContext("/translate_tts", this::speak);
        server.createContext("/dictionary/", this::lookUp);
        server.start();
    }

    /**
     * Starts the services and points the app's setting at them. Robolectric keeps the app's classes (and so the
     * address AppUtils read once) from test to test of a JVM, so a restart takes the port of the setting already
     * made, and a first start the app's default port 8765; when that is taken, a free one.
     */
    public static LocalServices start() throws IOException {
        String made = System.getProperty("translator.service.url", "http://127.0.0.1:8765");
        LocalServices services;
        try {
            services = new LocalServices(Integer.parseInt(made.substring(made.lastIndexOf(':') + 1)));
        } catch (IOException e) {
            services = new LocalServices(0);
        }
        System.setProperty("translator.service.url", services.url());
        return services;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Machine translation is beyond this stand-in: it answers the text marked with the target language. */
    private void translate(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
        String text = query.get("q");
        if (text == null || query.get("tl") == null) {
            send(exchange, 400, "text/plain", "missing q or tl".getBytes(StandardCharsets.UTF_8));
            return;
        }
        // A request with q=hello and tl=fr answers "[fr] hello" instead of a translation.
        send(exchange, 200, "text/plain; charset=utf-8", ("[" + query.get("tl") + "] " + text).getBytes(StandardCharsets.UTF_8));
    }

    /** Speech: a WAV with one short tone per word of the text. */
    private void speak(HttpExchange exchange) throws IOException {
        String text = query(exchange).getOrDefault("q", "").trim();
        int rate = 8000, toneSamples = rate / 5, pauseSamples = rate / 20;
        String[] spoken = text.isEmpty() ? new String[0] : text.split("\\s+");
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        for (int w = 0; w < spoken.length; w++) {
            // Where a speech service would return spoken audio, each word here is a tone whose
            // pitch comes from its length: 300 Hz plus 40 Hz per letter, modulo 10. For example,
            // "hello" (5 letters) plays 500 Hz for 1600 samples (0.2 s at 8000 Hz), then 400
            // silent samples.
            double hz = 300 + 40 * (spoken[w].length() % 10);
            for (int i = 0; i < toneSamples + pauseSamples; i++) {
                int sample = i < toneSamples ? (int) (8000 * Math.sin(2 * Math.PI * hz * i / rate)) : 0;
                pcm.write(sample & 0xff);
                pcm.write((sample >> 8) & 0xff);
            }
        }
        byte[] data = pcm.toByteArray();
        ByteArrayOutputStream wav = new ByteArrayOutputStream();
        wav.write("RIFF".getBytes(StandardCharsets.US_ASCII));
        writeInt(wav, 36 + data.length, 4);
        wav.write("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        writeInt(wav, 16, 4);
        writeInt(wav, 1, 2);
        writeInt(wav, 1, 2);
        writeInt(wav, rate, 4);
        writeInt(wav, rate * 2, 4);
        writeInt(wav, 2, 2);
        writeInt(wav, 16, 2);
        wav.write("data".getBytes(StandardCharsets.US_ASCII));
        writeInt(wav, data.length, 4);
        wav.write(data);
        send(exchange, 200, "audio/wav", wav.toByteArray());
    }

    /**
     * /dictionary/v1/{lang}/{word}: the primary dictionary, English only, an array of entries with meanings.
     * /dictionary/v2/{lang}/{word}: the fallback, any language of the list, one entry with definitions and no
     * pronunciation (the app then speaks the result through the speech address).
     * A word the list does not hold answers 404 with "No definitions found".
     */
    private void lookUp(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        if (parts.length != 5) {
            send(exchange, 400, "text/plain", "expected /dictionary/{v1|v2}/{lang}/{word}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        boolean primary = parts[2].equals("v1");
        String lang = parts[3], word = parts[4].toLowerCase();
        List<String[]> found = new ArrayList<>();
        for (String[] row : words) {
            if (row[0].equals(lang) && row[1].equals(word) && (!primary || lang.equals("en"))) {
                found.add(row);
            }
        }
        if (found.isEmpty()) {
            send(exchange, 404, "text/plain", ("No definitions found for " + word).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String pronunciation = url() + "/translate_tts?ie=UTF-8&q=" + URLEncoder.encode(word, "UTF-8") + "&tl=" + lang;
        try {
            JSONObject entry = new JSONObject().put("word", word);
            if (primary) {
                entry.put("pronunciation", pronunciation);
                JSONArray meanings = new JSONArray();
                for (String[] row : found) {
                    meanings.put(new JSONObject().put("partOfSpeech", row[2]).put("definitions",
                            new JSONArray().put(new JSONObject().put("definition", row[3]).put("example", row[4]))));
                }
                entry.put("meanings", meanings);
                send(exchange, 200, "application/json", new JSONArray().put(entry).toString().getBytes(StandardCharsets.UTF_8));
            } else {
                JSONArray definitions = new JSONArray();
                for (String[] row : found) {
                    definitions.put(new JSONObject().put("type", row[2]).put("definition", row[3]).put("example", row[4]));
                }
                entry.put("definitions", definitions);
                send(exchange, 200, "application/json", entry.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static Map<String, String> query(HttpExchange exchange) throws IOException {
        Map<String, String> values = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    values.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return values;
    }

    private static void writeInt(ByteArrayOutputStream out, int value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            out.write((value >> (8 * i)) & 0xff);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
