// Stand-in for the ad SDK's internal PublisherViewOptions (not served by any registry).
package options;

public class PublisherViewOptions {
    public Object setting;
    public Object extra;
}
