/*
 * Wraps one preferences file, NAME, for the whole app. getInstance keeps one PrefsStore per
 * application context and rebuilds it when that context object changes. The getters read the
 * static field, so they use whatever file the last constructor or getInstance call opened.
 */
package billing;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings (spinner positions, app language, tutorial flag). The constructor and
 * getInstance both set the shared static sharedPreferences, which the screens also read directly.
 */
public class PrefsStore {
    public static final String NAME = "translator_prefs";
    public static SharedPreferences sharedPreferences;
    private static PrefsStore instance;
    private final Context context;

    public PrefsStore(Context context) {
        // Only the application context is kept, so the store never holds an activity.
        this.context = context.getApplicationContext();
        sharedPreferences = this.context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static PrefsStore getInstance(Context context) {
        // Compared by reference: a different application context object makes a fresh store.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new PrefsStore(context);
        }
        // Reassigned on every call, even when the existing instance is returned.
        sharedPreferences = instance.context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        return instance;
    }

    public SharedPreferences.Editor getEditor() {
        // Each call opens a new editor, whose changes stay unsaved until the caller applies or
        // commits them.
        return sharedPreferences.edit();
    }

    /** Target language of the translation screen; 0 until one is chosen. */
    public int getSpinnerValueTo() {
        return sharedPreferences.getInt("SpinnerValueTo", 0);
    }

    /** App language (index into AppUtils.languageCodes); English until one is chosen. */
    public int getAlphabetPosition() {
        return sharedPreferences.getInt("Alphabets", 21);
    }

    /** Both codes empty (the default) lets the dictionary show its interstitial. */
    public String getSourceCode() {
        return sharedPreferences.getString("SourceCode", "");
    }

    public String getTargetCode() {
        return sharedPreferences.getString("TargetCode", "");
    }
}
