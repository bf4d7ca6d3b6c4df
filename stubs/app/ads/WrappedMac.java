// Stand-in for the ad SDK's internal WrappedMac (not served by any registry).
package app.ads;

public class WrappedMac implements MacPrimitive {
    public final KeysetEntries set;

    public WrappedMac(KeysetEntries set) {
        this.set = set;
    }
}
