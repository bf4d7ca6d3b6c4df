// Stand-in for the ad SDK's internal OptionalList (not served by any registry).
package app.ads;

import java.util.List;

public class OptionalList {
    public final List<Object> items;
    public final int mode;

    public OptionalList(List<Object> items, int mode) {
        this.items = items;
        this.mode = mode;
    }
}
