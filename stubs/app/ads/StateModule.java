// Stand-in for the ad SDK's internal StateModule (not served by any registry).
package app.ads;

public class StateModule {
    public final int mode;

    public StateModule(int mode) {
        this.mode = mode;
    }
}
