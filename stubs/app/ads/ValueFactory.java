// Stand-in for the ad SDK's internal ValueFactory (not served by any registry).
package app.ads;

public interface ValueFactory {
    Object get();
}
