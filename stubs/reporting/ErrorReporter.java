// Stand-in for a crash-reporting service (not served here): reported errors are written to the log.
package reporting;

import android.util.Log;

public final class ErrorReporter {
    private static final ErrorReporter instance = new ErrorReporter();

    public static ErrorReporter getInstance() {
        return instance;
    }

    public void report(Throwable throwable) {
        Log.e("ErrorReporter", "reported", throwable);
    }
}
