// Stand-in for Firebase datatransport's Logging helper, on android.util.Log.
package logging;

import android.util.Log;

/**
 * Skips datatransport's tag prefix and isLoggable check.
 */
public final class Logs {
    public static void info(String tag, String format, Object argument) {
        Log.i(tag, String.format(format, argument));
    }

    public static void error(String tag, String message, Throwable failure) {
        Log.e(tag, message, failure);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
