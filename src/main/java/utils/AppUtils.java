/*
 * Holds the app's shared settings and helpers. These include the service address and the addresses
 * built from it, the aligned per-language tables, the file types offered, a few mutable flags read
 * across screens, and small Context and HTML helpers. Static initializers run top to bottom, so
 * serviceUrl is set before the dictionary formats copy it, and the language arrays exist before
 * the static block maps names to codes. The two formatters turn dictionary JSON into HTML and
 * escape every value taken from the response.
 */
package utils;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.garmedor.translate.all.voice.translators.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide values and small helpers. The language arrays are aligned: one index is one language in
 * every spinner, so a stored spinner position picks the name, flag, translation code, recognizer
 * locale and speech code of the same language. Index 21 is English.
 */
public final class AppUtils {

    /**
     * Address of the translation, dictionary and speech service. Set the system property
     * translator.service.url to point the app at another server.
     */
    public static String serviceUrl = System.getProperty("translator.service.url", "http://localhost:8765");

    /**
     * There are 59 names, and every language array below must keep the same length and order, or a
     * spinner position picks another language's code, flag or locale. Only the shared index ties
     * the arrays together: Hebrew is "iw" in languageCodes and speakLanguageCodes but "he-IL" in
     * speechLocales, and Amharic has a recognizer locale but no speech code.
     */
    public static String[] languageNames = {
            "Afrikaans", "Albanian", "Amharic", "Arabic", "Armenian", "Azerbaijani", "Basque", "Belarusian",
            "Bengali", "Bosnian", "Bulgarian", "Catalan", "Cebuano", "Chichewa", "Chinese (Simplified)",
            "Chinese (Traditional)", "Corsican", "Croatian", "Czech", "Danish", "Dutch", "English",
            "Estonian", "Filipino", "Finnish", "French", "German", "Greek", "Gujarati", "Hebrew", "Hindi",
            "Hungarian", "Icelandic", "Indonesian", "Irish", "Italian", "Japanese", "Korean", "Latvian",
            "Lithuanian", "Malay", "Norwegian", "Persian", "Polish", "Portuguese", "Romanian", "Russian",
            "Serbian", "Slovak", "Slovenian", "Spanish", "Swahili", "Swedish", "Tamil", "Thai", "Turkish",
            "Ukrainian", "Urdu", "Vietnamese"
    };

    /** Translation codes, also used by the dictionary lookup. */
    public static String[] languageCodes = {
            "af", "sq", "am", "ar", "hy", "az", "eu", "be", "bn", "bs", "bg", "ca", "ceb", "ny", "zh-CN",
            "zh-TW", "co", "hr", "cs", "da", "nl", "en", "et", "tl", "fi", "fr", "de", "el", "gu", "iw",
            "hi", "hu", "is", "id", "ga", "it", "ja", "ko", "lv", "lt", "ms", "no", "fa", "pl", "pt", "ro",
            "ru", "sr", "sk", "sl", "es", "sw", "sv", "ta", "th", "tr", "uk", "ur", "vi"
    };

    /** Recognizer locales; "" means the language has no speech input. */
    public static String[] speechLocales = {
            "af-ZA", "sq-AL", "am-ET", "ar-SA", "hy-AM", "az-AZ", "eu-ES", "be-BY", "bn-BD", "bs-BA",
            "bg-BG", "ca-ES", "", "", "zh-CN", "zh-TW", "", "hr-HR", "cs-CZ", "da-DK", "nl-NL", "en-US",
            "et-EE", "fil-PH", "fi-FI", "fr-FR", "de-DE", "el-GR", "gu-IN", "he-IL", "hi-IN", "hu-HU",
            "is-IS", "id-ID", "ga-IE", "it-IT", "ja-JP", "ko-KR", "lv-LV", "lt-LT", "ms-MY", "nb-NO",
            "fa-IR", "pl-PL", "pt-BR", "ro-RO", "ru-RU", "sr-RS", "sk-SK", "sl-SI", "es-ES", "sw-TZ",
            "sv-SE", "ta-IN", "th-TH", "tr-TR", "uk-UA", "ur-PK", "vi-VN"
    };

    /** Speech output codes; "" means the language cannot be spoken. */
    public static String[] speakLanguageCodes = {
            "af", "sq", "", "ar", "hy", "", "eu", "", "bn", "bs", "bg", "ca", "", "", "zh-CN", "zh-TW", "",
            "hr", "cs", "da", "nl", "en", "et", "tl", "fi", "fr", "de", "el", "gu", "iw", "hi", "hu", "is",
            "id", "", "it", "ja", "ko", "lv", "lt", "ms", "no", "", "pl", "pt", "ro", "ru", "sr", "sk", "sl",
            "es", "sw", "sv", "ta", "th", "tr", "uk", "ur", "vi"
    };

    /**
     * The flags follow the same index order, so flagIcons[21] is flag_en.
     */
    public static int[] flagIcons = {
            R.drawable.flag_af, R.drawable.flag_sq, R.drawable.flag_am, R.drawable.flag_ar,
            R.drawable.flag_hy, R.drawable.flag_az, R.drawable.flag_eu, R.drawable.flag_be,
            R.drawable.flag_bn, R.drawable.flag_bs, R.drawable.flag_bg, R.drawable.flag_ca,
            R.drawable.flag_ceb, R.drawable.flag_ny, R.drawable.flag_zh_cn, R.drawable.flag_zh_tw,
            R.drawable.flag_co, R.drawable.flag_hr, R.drawable.flag_cs, R.drawable.flag_da,
            R.drawable.flag_nl, R.drawable.flag_en, R.drawable.flag_et, R.drawable.flag_tl,
            R.drawable.flag_fi, R.drawable.flag_fr, R.drawable.flag_de, R.drawable.flag_el,
            R.drawable.flag_gu, R.drawable.flag_iw, R.drawable.flag_hi, R.drawable.flag_hu,
            R.drawable.flag_is, R.drawable.flag_id, R.drawable.flag_ga, R.drawable.flag_it,
            R.drawable.flag_ja, R.drawable.flag_ko, R.drawable.flag_lv, R.drawable.flag_lt,
            R.drawable.flag_ms, R.drawable.flag_no, R.drawable.flag_fa, R.drawable.flag_pl,
            R.drawable.flag_pt, R.drawable.flag_ro, R.drawable.flag_ru, R.drawable.flag_sr,
            R.drawable.flag_sk, R.drawable.flag_sl, R.drawable.flag_es, R.drawable.flag_sw,
            R.drawable.flag_sv, R.drawable.flag_ta, R.drawable.flag_th, R.drawable.flag_tr,
            R.drawable.flag_uk, R.drawable.flag_ur, R.drawable.flag_vi
    };

    /** Language name to translation code. */
    public static Map<String, String> languageCodeMap = new HashMap<>();

    static {
        // languageCodes must be at least as long as languageNames, or class loading fails with an
        // index error. Name lookups are exact and case-sensitive, and an unknown name gives null.
        for (int i = 0; i < languageNames.length; i++) {
            languageCodeMap.put(languageNames[i], languageCodes[i]);
        }
    }

    public static Integer[] tutorialImages = {
            R.drawable.tutorial_1, R.drawable.tutorial_2, R.drawable.tutorial_3, R.drawable.tutorial_4,
            R.drawable.tutorial_5
    };

    /** Read by DictionaryFragment.searchWord and never used there. */
    public static Integer[] iconIds = new Integer[0];

    /** Types the file translator's picker offers: PDF, Word (.doc and .docx) and plain text. */
    public static String[] mimeTypes = {
            "application/pdf", "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "text/plain"
    };

    /** Dictionary lookups: String.format(format, languageCode, word). */
    public static String primaryUrlFormat = serviceUrl + "/dictionary/v1/%s/%s";
    /**
     * Both formats copy serviceUrl when the class loads, so a later change to serviceUrl does not
     * reach them, whereas buildSpeechUrl and TranslationParser read its current value.
     */
    public static String fallbackUrlFormat = serviceUrl + "/dictionary/v2/%s/%s";

    /** Translations done since the last interstitial; 1 shows one on the first translation. */
    public static int interstitialCount = 1;

    /** Chat list selection: selectionMode shows the check boxes, keepSelection marks every row. */
    public static boolean selectionMode = false;
    public static boolean keepSelection = false;

    public static boolean isNetworkAvailable(Context context) {
        // A null context or a missing connectivity service reports no network instead of throwing.
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Returns true only for an active network that reports connected; one still connecting
        // gives false.
        return info != null && info.isConnected();
    }

    public static void showMessage(Context context, String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void hideKeyboard(Context context, View view) {
        // context must be non-null, since getSystemService is called on it before any check; a
        // null view is ignored.
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null && view != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Stand-in for analytics: the event is written to the log. */
    public static void logEvent(Context context, String event) {
        // context is unused; only the event name reaches the log, under the AppEvents tag.
        Log.i("AppEvents", event);
    }

    public static void tintDrawable(Drawable drawable, int color) {
        // SRC_ATOP paints color only over the drawable's non-transparent pixels, keeping its
        // shape; the filter stays on the drawable object until it is replaced.
        drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
    }

    /** Address of the spoken text in the given speech language. */
    public static String buildSpeechUrl(String text, String lang) {
        // text is percent-encoded, while lang is appended as given, which the speech codes allow
        // because they contain only letters and '-'. For "hi there" and "en", the query holds
        // q=hi%20there&tl=en.
        return serviceUrl + "/translate_tts?ie=UTF-8&q=" + Uri.encode(text) + "&tl=" + lang + "&client=tw-ob";
    }

    /**
     * One entry of the primary dictionary: {"word", "phonetic", "pronunciation" (audio address),
     * "meanings": [{"partOfSpeech", "definitions": [{"definition", "example"}]}]}.
     */
    public static StringBuilder formatPrimaryEntry(JSONObject entry) {
        StringBuilder html = new StringBuilder();
        // optString yields "" for a missing key, so a missing word gives an empty heading. Every
        // value is HTML-escaped before it enters the markup.
        html.append("<h2>").append(TextUtils.htmlEncode(entry.optString("word"))).append("</h2>");
        // The phonetic paragraph is left out when the value is empty or missing.
        if (!entry.optString("phonetic").isEmpty()) {
            html.append("<p><i>").append(TextUtils.htmlEncode(entry.optString("phonetic"))).append("</i></p>");
        }
        JSONArray meanings = entry.optJSONArray("meanings");
        // The null test in the loop condition makes a missing meanings array produce no sections
        // instead of throwing; an element that is not an object is skipped.
        for (int i = 0; meanings != null && i < meanings.length(); i++) {
            JSONObject meaning = meanings.optJSONObject(i);
            if (meaning == null) {
                continue;
            }
            // Each meaning becomes a part-of-speech heading followed by an ordered list with one
            // item per definition, such as <h3>noun</h3><ol><li>…</li></ol>.
            html.append("<h3>").append(TextUtils.htmlEncode(meaning.optString("partOfSpeech"))).append("</h3><ol>");
            JSONArray definitions = meaning.optJSONArray("definitions");
            for (int j = 0; definitions != null && j < definitions.length(); j++) {
                // append returns the same builder, so <li> is written before appendDefinition adds
                // to it; a null definition still leaves an empty list item.
                appendDefinition(html.append("<li>"), definitions.optJSONObject(j));
                html.append("</li>");
            }
            html.append("</ol>");
        }
        return html;
    }

    /**
     * One entry of the fallback dictionary: {"word", "pronunciation" (audio address),
     * "definitions": [{"type", "definition", "example"}]}.
     */
    public static StringBuilder formatFallbackEntry(JSONObject entry) {
        StringBuilder html = new StringBuilder();
        html.append("<h2>").append(TextUtils.htmlEncode(entry.optString("word"))).append("</h2>");
        JSONArray definitions = entry.optJSONArray("definitions");
        // Unlike the primary format, definitions sit directly under the entry, and each becomes
        // one paragraph, with its type in bold before the text when present.
        for (int i = 0; definitions != null && i < definitions.length(); i++) {
            JSONObject definition = definitions.optJSONObject(i);
            // A null element still yields an empty <p></p>.
            html.append("<p>");
            if (definition != null && !definition.optString("type").isEmpty()) {
                html.append("<b>").append(TextUtils.htmlEncode(definition.optString("type"))).append("</b> ");
            }
            appendDefinition(html, definition);
            html.append("</p>");
        }
        return html;
    }

    private static void appendDefinition(StringBuilder html, JSONObject definition) {
        // A null definition, as from an array element that is not an object, appends nothing.
        if (definition == null) {
            return;
        }
        html.append(TextUtils.htmlEncode(definition.optString("definition")));
        // The example, when present, goes on its own line in italics after the definition text.
        if (!definition.optString("example").isEmpty()) {
            html.append("<br/><i>").append(TextUtils.htmlEncode(definition.optString("example"))).append("</i>");
        }
    }
}
