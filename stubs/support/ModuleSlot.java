// Stand-in for the ad SDK's internal ModuleSlot (not served by any registry).
package support;

public class ModuleSlot {
    public final int slot;

    public ModuleSlot(int slot) {
        this.slot = slot;
    }
}
