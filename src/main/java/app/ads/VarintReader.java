package app.ads;

import java.io.IOException;

/**
 * Reads varint fields from a {@link ByteInput} and returns the corresponding long values.
 */
public final class VarintReader {

  private static final int STATE_BEGIN = 0;
  private static final int STATE_READ_CONTENTS = 1;

  public static final long[] lengthMasks = {0x80, 0x40, 0x20, 0x10, 0x08, 0x04, 0x02, 0x01};

  public final byte[] buffer = new byte[8];

  public int state;
  public int varintLength;

  public final long readVarint(ByteInput input, boolean allowEndOfInput,
      boolean removeLengthMask, int maxAllowedLength) throws IOException, InterruptedException {
    if (state == STATE_BEGIN) {
      if (!input.readFully(buffer, 0, 1, allowEndOfInput)) {
        return -1L;
      }
      varintLength = findLengthMask(buffer[0] & 0xFF);
      if (varintLength == -1) {
        throw new IllegalStateException("No valid varint length mask found");
      }
      state = STATE_READ_CONTENTS;
    }
    if (varintLength > maxAllowedLength) {
      state = STATE_BEGIN;
      return -2L;
    }
    if (varintLength != 1) {
      input.readFully(buffer, 1, varintLength - 1, false);
    }
    state = STATE_BEGIN;
    return readVarintValue(buffer, varintLength, removeLengthMask);
  }

  /**
   * Finds the first of the eight length masks that is set in {@code firstByte}.
   *
   * @param firstByte The first byte of the varint.
   * @return The one-based index of the first matching mask, or -1 if none matches.
   */
  public static int findLengthMask(int firstByte) {
    for (int i = 0; i < 8; i++) {
      if ((firstByte & lengthMasks[i]) != 0) {
        return i + 1;
      }
    }
    return -1;
  }

  /**
   * Reads and returns the first {@code varintLength} bytes from {@code varintBytes} as an
   * unsigned value. Optionally removes the length descriptor prefix from the value.
   *
   * @param varintBytes The byte array to read the varint from beginning from the first byte.
   * @param varintLength The length of the varint, at least 1 and at most 8.
   * @param removeLengthMask Whether to remove the varint length descriptor from the value.
   * @return The read varint.
   */
  public static long readVarintValue(byte[] varintBytes, int varintLength,
      boolean removeLengthMask) {
    long value = varintBytes[0] & 0xFF;
    if (removeLengthMask) {
      value &= ~lengthMasks[varintLength - 1];
    }
    for (int i = 1; i < varintLength; i++) {
      value <<= 8;
      value |= varintBytes[i] & 0xFF;
    }
    return value;
  }

}
