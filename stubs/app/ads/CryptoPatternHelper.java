// Stand-in for the ad SDK's internal CryptoPatternHelper (not served by any registry).
package app.ads;

import android.media.MediaCodec;

public class CryptoPatternHelper {
    public final MediaCodec.CryptoInfo info;

    public CryptoPatternHelper(MediaCodec.CryptoInfo info) {
        this.info = info;
    }
}
