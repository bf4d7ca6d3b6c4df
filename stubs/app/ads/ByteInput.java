// Stand-in for the ad SDK's internal ByteInput (not served by any registry).
package app.ads;

public interface ByteInput {
    // Reads length bytes into target; false only at a clean end of input when allowEndOfInput is set.
    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws java.io.IOException, InterruptedException;
}
