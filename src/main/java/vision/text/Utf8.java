package vision.text;

/**
 * Utility methods for UTF-8 encoded lengths and validation.
 */
public final class Utf8 {
  /** Processor used for validation. */
  public static final Utf8Processor PROCESSOR = com.google.android.gms.internal.vision.k0_2.e
          && com.google.android.gms.internal.vision.k0_2.d && !PlatformDetector.isUnsafeAvailable()
          ? new UnsafeProcessor()
          : new SafeProcessor();

  /**
   * Counts the number of bytes required to encode this string as UTF-8 and checks to ensure
   * that sequence is valid (i.e. not ill-formed).
   */
  public static int encodedLength(CharSequence sequence) {
    // UTF-8 encoded length is at least as large as the sequence length.
    int utf16Length = sequence.length();
    // Starts at one byte per char; the loops below add the extra bytes.
    int utf8Length = utf16Length;
    int i = 0;

    // Optimize for runs of ASCII characters.
    while (i < utf16Length && sequence.charAt(i) < 0x80)
      i++;

    // Optimize for bursts of non-ASCII 2 byte chars.
    while (i < utf16Length) {
      char c = sequence.charAt(i);
      if (c < 0x800) {
        // (0x7f - c) >>> 31 is 1 only when c exceeds 0x7f: c = 0xE9 adds 1, giving 2 bytes.
        utf8Length += ((0x7f - c) >>> 31); // branch free!
        i++;
      } else {
        utf8Length += encodedLengthGeneral(sequence, i);
        break;
      }
    }

    // A length past Integer.MAX_VALUE wraps below utf16Length; adding 2^32 recovers the real count
    // for the message.
    if (utf8Length < utf16Length) {
      // The length overflowed int.
      throw new IllegalArgumentException("UTF-8 length does not fit in int: "
        + (utf8Length + (1L << 32)));
    }
    return utf8Length;
  }

  private static int encodedLengthGeneral(CharSequence sequence, int start) {
    int utf16Length = sequence.length();
    int utf8Length = 0;
    for (int i = start; i < utf16Length; i++) {
      char c = sequence.charAt(i);
      if (c < 0x800) {
        utf8Length += ((0x7f - c) >>> 31); // branch free!
      } else {
        // Chars from 0x800 take 3 bytes; a surrogate pair adds 2 here, skips its second char, and
        // totals 4.
        utf8Length += 2;
        if ((Character.MIN_SURROGATE <= c) && (c <= Character.MAX_SURROGATE)) {
          // Check that we have a well-formed surrogate pair.
          int cp = Character.codePointAt(sequence, i);
          // A lone surrogate, including a high one at the end, yields its own value below 0x10000.
          if (cp < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
            throw new UnpairedSurrogateException(i, utf16Length);
          }
          i++;
        }
      }
    }
    return utf8Length;
  }

  /**
   * Returns whether the given {@code bs} slice is well-formed UTF-8.
   */
  public static boolean isValidUtf8(byte[] bs, int index, int size) {
    // State 0 means the slice ends on a complete sequence.
    return PROCESSOR.partialIsValidUtf8(0, bs, index, size) == 0;
  }

  /**
   * Packs three bytes of an incomplete sequence into one state value, or returns -1 if they
   * cannot start a valid sequence.
   */
  public static int packThreeBytes(int aByte, int byte2, int byte3) {
    // The lead byte must be at most -12 and both continuation bytes at most -65, as signed bytes.
    if ((aByte <= -12) && (byte2 <= -65) && (byte3 <= -65)) {
      return (aByte)
               ^ (byte2 << 8)
               ^ (byte3 << 16);
    }
    return -1;
  }

  /**
   * Returns the state of the incomplete sequence that ends at {@code size}, starting with the
   * byte before {@code index}, or -1 if it cannot be valid.
   */
  public static int partialIsValidUtf8(byte[] bs, int index, int size) {
    // Requires index of at least 1; size minus index must be 0, 1 or 2, or an AssertionError is
    // thrown.
    byte first = bs[index - 1];
    int result;
    switch (size - index) {
      case 0:
        result = first > -12 ? -1 : (int) first;
        break;

      case 1:
        byte b2 = bs[index];
        result = first <= -12 && b2 <= -65 ? first ^ (b2 << 8) : -1;
        break;

      case 2:
        result = Utf8.packThreeBytes(first,
                    bs[index],
                    bs[index + 1]);
        break;

      default:
        throw new AssertionError();
    }
    return result;
  }
}
