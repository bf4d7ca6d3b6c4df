// Stand-in for the ad SDK's internal JobModule (not served by any registry).
package app.ads;

public class JobModule {
    public final int mode;

    public JobModule(int mode) {
        this.mode = mode;
    }
}
