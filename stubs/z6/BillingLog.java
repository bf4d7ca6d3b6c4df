// Stand-in for Google Play Billing's logging and response helpers (called as z6.BillingLog).
// A response Bundle carries RESPONSE_CODE (int) and DEBUG_MESSAGE (String).
package z6;

import android.os.Bundle;
import android.util.Log;

import d3.BillingResultCode;

public final class BillingLog {
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    /**
     * A null bundle or a missing code gives notConnected here, with no log. Play Billing logs,
     * then gives ERROR for a null bundle and OK for a missing code.
     */
    public static int getResponseCode(Bundle response, String tag) {
        if (response == null) {
            return BillingResultCode.notConnected.responseCode;
        }
        return response.getInt("RESPONSE_CODE", BillingResultCode.notConnected.responseCode);
    }

    public static String getDebugMessage(Bundle response, String tag) {
        return response == null ? "" : response.getString("DEBUG_MESSAGE", "");
    }

    /** The answer of this build's stand-in store to a buy request: nothing is sold. */
    public static Bundle notPurchased() {
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", BillingResultCode.notPurchased.responseCode);
        response.putString("DEBUG_MESSAGE", "The stand-in store sells nothing");
        return response;
    }
}
