// Stand-in for the ad SDK's internal TaskSource (not served by any registry).
package app.ads;

public class TaskSource {
    public Object task;
}
