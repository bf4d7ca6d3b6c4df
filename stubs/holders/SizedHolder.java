// Stand-in for the ad SDK's internal SizedHolder (not served by any registry).
package holders;

public class SizedHolder {
    public final int size;

    public SizedHolder(int size) {
        this.size = size;
    }
}
