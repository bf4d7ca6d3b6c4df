// Stand-in for the ad SDK's internal ViewOptions (not served by any registry).
package options;

public class ViewOptions {
    public Object setting;
}
