// Stand-in for the ad SDK's internal ClientContext (not served by any registry).
package app.ads;

public class ClientContext {
    public static ClientContext instance = new ClientContext();
    public Flags flags = new Flags();

    public static class Flags {
        // No flag store is present, so each flag reads as its default.
        public <T> T getValue(ConfigFlag<T> flag) {
            return flag.defaultValue;
        }
    }
}
