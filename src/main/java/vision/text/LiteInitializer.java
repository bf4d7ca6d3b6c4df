/*
 * Calls a0_2.a() once, when the JVM first initializes this class.
 */
package vision.text;

public class LiteInitializer<MessageType extends Message> {
    static {
        com.google.android.gms.internal.vision.a0_2.a();
    }
}
