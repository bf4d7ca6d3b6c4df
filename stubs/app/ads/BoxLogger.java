// Stand-in for the ad SDK's internal BoxLogger (not served by any registry).
package app.ads;

import java.util.logging.Logger;

public final class BoxLogger {
    public final Logger logger;

    public BoxLogger(Logger logger) {
        this.logger = logger;
    }

    public static BoxLogger forClass(Class<?> c) {
        return new BoxLogger(Logger.getLogger(c.getName()));
    }

    public void debug(String msg) {
        logger.fine(msg);
    }
}
