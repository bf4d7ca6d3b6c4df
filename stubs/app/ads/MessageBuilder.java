// Stand-in for the ad SDK's internal MessageBuilder (not served by any registry).
package app.ads;

public class MessageBuilder {
    public final int mode;

    public MessageBuilder(int mode) {
        this.mode = mode;
    }
}
