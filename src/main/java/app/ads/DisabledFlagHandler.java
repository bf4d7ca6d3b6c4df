/*
 * Turns the string "disabled" parameter into an enabled flag on the listener passed in.
 */
package app.ads;

import java.util.Map;

public final class DisabledFlagHandler implements ParamHandler {
    @Override
    public final void applyDisabledFlag(Object listener, Map params) {
        com.google.android.gms.internal.ads.y1_2 webListener = (com.google.android.gms.internal.ads.y1_2) listener;
        // parseBoolean is true only for "true" in any letter case; a missing key gives null and
        // thus false, so the listener receives true.
        boolean disabled = Boolean.parseBoolean((String) params.get("disabled"));
        webListener.G0(!disabled);
    }
}
