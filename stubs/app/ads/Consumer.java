// Stand-in for the ad SDK's internal Consumer (not served by any registry).
package app.ads;

public interface Consumer {
    void accept(Object value);
}
