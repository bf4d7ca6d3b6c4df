/*
 * Sets the process-wide default locale and the configuration of two Resources objects to the same
 * language. Code that reads Locale.getDefault() and string lookups through either Resources object
 * then agree.
 */
package utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Switches the app's language.
 */
public final class LocaleHelper {
    private LocaleHelper() {
    }

    /**
     * Makes languageCode the default locale and applies it to the resources of context and of its
     * application, so screens started afterwards load strings in that language.
     */
    public static void setLocale(Context context, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        update(context.getResources(), locale);
        update(context.getApplicationContext().getResources(), locale);
    }

    private static void update(Resources resources, Locale locale) {
        // The current configuration is copied so that the locale is the only value changed before
        // it goes back through updateConfiguration.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
