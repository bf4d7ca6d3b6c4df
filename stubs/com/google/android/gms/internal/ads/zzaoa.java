// Stand-in for the ad SDK's internal zzaoa (not served by any registry).
package com.google.android.gms.internal.ads;

// An audio format the processor cannot handle.
public class zzaoa extends Exception {
    public zzaoa(int sampleRate, int channelCount, int encoding) {
        super("Unhandled format: " + sampleRate + " Hz, " + channelCount + " channels, encoding " + encoding);
    }
}
