/*
 * Uncaught-exception handler that passes each exception to a reporter and then to a fallback
 * handler.
 */
package app.ads;

import util.AdLog;

public final class ExceptionReportingHandler implements Thread.UncaughtExceptionHandler {
    public final com.google.android.gms.internal.ads.b1_2 reporter;
    public final Thread.UncaughtExceptionHandler fallbackHandler;

    public ExceptionReportingHandler(com.google.android.gms.internal.ads.b1_2 reporter2, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.reporter = reporter2;
        this.fallbackHandler = uncaughtExceptionHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        // Any Throwable from the reporter is swallowed and logged. The finally block makes the
        // fallback run in every case, and a null fallback simply ends handling.
        try {
            this.reporter.e(thread, th);
        } catch (Throwable unused) {
            AdLog.logError("AdMob exception reporter failed reporting the exception.");
        } finally {
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.fallbackHandler;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(thread, th);
            }
        }
    }
}
