// Stand-in for the ad SDK's internal SizedFactory (not served by any registry).
package factories;

public class SizedFactory {
    public final int size;

    public SizedFactory(int size) {
        this.size = size;
    }
}
