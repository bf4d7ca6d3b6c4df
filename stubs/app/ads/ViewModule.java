// Stand-in for the ad SDK's internal ViewModule (not served by any registry).
package app.ads;

public class ViewModule {
    public final int mode;

    public ViewModule(int mode) {
        this.mode = mode;
    }
}
