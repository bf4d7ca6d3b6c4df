// Stand-in for the ad SDK's internal Services (not served by any registry).
package runtime;

public class Services {
    public static Services INSTANCE = new Services();
    public Store settingsStore = new Store();

    public static class Store {
        public Object value;

        public Object current() {
            return value;
        }
    }
}
