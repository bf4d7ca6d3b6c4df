/*
 * Holds a MediaCodec.CryptoInfo plus a pattern helper that is created only when DeviceUtil.SDK_INT
 * is at least 24 and is null otherwise.
 */
package app.ads;

import android.media.MediaCodec;

public final class CryptoInfoWrapper {
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    public final CryptoPatternHelper cryptoInfoWrapper = DeviceUtil.SDK_INT >= 24 ? new CryptoPatternHelper(this.cryptoInfo) : null;
    public byte[] iv;
    public int[] numBytesOfClearData;
    public int[] numSubSamples;

    public CryptoInfoWrapper() {
    }
}
