// Stand-in for Firebase Cloud Messaging's RemoteMessage (called as z9.u_2): p holds the raw
// message extras, q the data map built from them (null until built).
package z9;

import android.os.Bundle;

import java.util.Map;

public class u_2 {
    public Bundle p;
    public Map<String, String> q;

    public u_2(Bundle extras) {
        this.p = extras;
    }
}
