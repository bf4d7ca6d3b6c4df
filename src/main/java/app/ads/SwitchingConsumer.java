/*
 * Keeps a mode chosen at construction; accept casts its argument to Payload, which throws
 * ClassCastException for any other type, and each mode branch then returns without further work.
 */
package app.ads;

public final class SwitchingConsumer implements Consumer {
    public final int mode;

    public SwitchingConsumer(ParentComponent parent, int mode) {
        this.mode = mode;
    }

    @Override
    public final void accept(Object obj) {
        Payload payload = (Payload) obj;
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            default:
                break;
        }
    }
}
