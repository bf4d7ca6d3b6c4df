// Stand-in for the ad SDK's internal ExtrasFactory (not served by any registry).
package app.ads;

public class ExtrasFactory {
    public Source source = new Source();

    public static class Source {
        public Object config;
    }
}
