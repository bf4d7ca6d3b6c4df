// Stand-in for the ad SDK's internal AdLog (not served by any registry).
package util;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class AdLog {
    public static final Logger LOGGER = Logger.getLogger("Ads");

    public static void logError(String msg) {
        LOGGER.severe(msg);
    }

    public static void logRemoteFailure(String msg, Throwable t) {
        LOGGER.log(Level.WARNING, msg, t);
    }

    public static void logDelegateFailure(String msg, Throwable t) {
        LOGGER.log(Level.WARNING, msg, t);
    }
}
