// Stand-in for the ad SDK's internal Mapper (not served by any registry).
package app.ads;

public interface Mapper {
    Object apply(Object input);
}
