// Stand-in for the ad SDK's internal PcmProcessor (not served by any registry).
package app.ads;

public interface PcmProcessor {
    java.nio.ByteBuffer EMPTY_BUFFER = java.nio.ByteBuffer.allocateDirect(0).order(java.nio.ByteOrder.nativeOrder());

    boolean configure(int sampleRate, int channelCount, int encoding) throws com.google.android.gms.internal.ads.zzaoa;

    boolean isActive();

    int getOutputChannelCount();

    int getOutputEncoding();

    void queueInput(java.nio.ByteBuffer input);

    void queueEndOfStream();

    java.nio.ByteBuffer getOutput();

    boolean isEnded();

    void flush();

    void reset();
}
