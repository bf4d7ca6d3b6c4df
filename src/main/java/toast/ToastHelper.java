/*
 * Wraps Toast.makeText with the short duration so a screen can show a message in one call.
 */
package toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts for the screens. A null context, as from a fragment no longer attached, shows
 * nothing.
 */
public final class ToastHelper {

    public static void show(Context context, String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
