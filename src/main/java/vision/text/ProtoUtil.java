/*
 * Shared helpers for messages: a UTF-8 charset and an empty byte array built once at class
 * initialization, hash helpers for long and boolean values, and mergeMessages, which merges one
 * message through a builder made from another.
 */
package vision.text;

import com.google.android.gms.internal.vision.zzjk;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Objects;

/**
 * Helper methods for {@link Message} implementations.
 */
public final class ProtoUtil {
  public static final Charset UTF_8 = Charset.forName("UTF-8");

  public static final byte[] EMPTY_BYTES;

  static {
    Charset.forName("ISO-8859-1");
    EMPTY_BYTES = new byte[0];
    ByteBuffer.wrap(EMPTY_BYTES);
    // Bounds check of the empty buffer; it never fails.
    int length = EMPTY_BYTES.length;
    if (length < 0) {
      throw new IllegalArgumentException(zzjk.b());
    }
    if (0 + length > Integer.MAX_VALUE) {
      throw new IllegalArgumentException(zzjk.a());
    }
  }

  /** Compute the hash code for a long value. */
  public static int hashLong(long n) {
    // Folds the high 32 bits into the low ones, so for n = (1L << 32) | 5 the low word becomes 5 ^
    // 1 = 4 and the hash is 4.
    return (int) (n ^ (n >>> 32));
  }

    /** Compute a hash code for a boolean value. */
    public static int hashBoolean(boolean b) {
        // Returns the same two values as Boolean.hashCode.
        return b ? 1231 : 1237;
    }

  public static Object mergeMessages(Object mine, Object other) {
    MessageLite builder = ((Message) mine).toBuilder();
    Message otherMessage = (Message) other;
    AbstractMessageBuilder abstractBuilder = (AbstractMessageBuilder) builder;
    Objects.requireNonNull(abstractBuilder);
    com.google.android.gms.internal.vision.e0_2.b_2 messageBuilder =
            (com.google.android.gms.internal.vision.e0_2.b_2) abstractBuilder;
    // The message is rejected before b is called if it is not an instance of the class of the
    // builder's p field.
    if (!messageBuilder.p.getClass().isInstance(otherMessage)) {
      throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
    }
    messageBuilder.b((com.google.android.gms.internal.vision.e0_2) otherMessage);
    return messageBuilder.e();
  }
}
