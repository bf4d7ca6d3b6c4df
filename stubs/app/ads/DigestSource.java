// Stand-in for the ad SDK's internal DigestSource (not served by any registry).
package app.ads;

public interface DigestSource {
    void updateDigests(java.security.MessageDigest[] digests, long offset, int length) throws java.io.IOException;

    long getSize();
}
