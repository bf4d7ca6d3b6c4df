/*
 * Converts PCM audio to 16-bit output in one pass per input buffer. `configure` accepts 8, 16, 24
 * or 32-bit input, but 16-bit input leaves the processor inactive, so callers only feed
 * `queueInput` when `isActive` is true. Each `queueInput` consumes its whole input and puts the
 * result in a reusable direct buffer. `getOutput` hands that buffer out once. `queueEndOfStream`
 * plus a drained output makes `isEnded` true. `flush` clears pending output and the end flag, and
 * `reset` also forgets the configuration.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzaoa;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Converts 8, 24 and 32-bit PCM input buffers to signed 16-bit integer PCM.
 */
public final class PcmAudioProcessor implements PcmProcessor {

  private static final int ENCODING_INVALID = 0;
  private static final int ENCODING_PCM_16BIT = 2;
  private static final int ENCODING_PCM_8BIT = 3;
  private static final int ENCODING_PCM_24BIT = Integer.MIN_VALUE;
  private static final int ENCODING_PCM_32BIT = 1073741824;

  /**
   * Set by queueEndOfStream and cleared only by flush or reset.
   */
  public boolean inputEnded;
  public int channelCount = -1;
  public int sampleRate = -1;
  /**
   * Starts as ENCODING_INVALID, which keeps isActive false until configure accepts a format.
   */
  public int encoding = ENCODING_INVALID;
  /**
   * Reusable conversion buffer; it is grown only when an input needs more room than its capacity.
   */
  public ByteBuffer buffer = PcmProcessor.EMPTY_BUFFER;
  public ByteBuffer outputBuffer = PcmProcessor.EMPTY_BUFFER;

  @Override
  public boolean configure(int sampleRate, int channelCount, int encoding)
      throws zzaoa {
    // Any other encoding is rejected with an exception before any field changes, so a failed
    // configure keeps the old format.
    if (encoding != ENCODING_PCM_8BIT
        && encoding != ENCODING_PCM_16BIT
        && encoding != ENCODING_PCM_24BIT
        && encoding != ENCODING_PCM_32BIT) {
      throw new zzaoa(sampleRate, channelCount, encoding);
    }

    // Returns false when the format is unchanged, so callers can skip reconfiguring.
    if (this.sampleRate == sampleRate
        && this.channelCount == channelCount
        && this.encoding == encoding) {
      return false;
    }

    this.sampleRate = sampleRate;
    this.channelCount = channelCount;
    this.encoding = encoding;
    // For 16-bit input no conversion happens, so the work buffer is released.
    if (encoding == ENCODING_PCM_16BIT) {
      buffer = PcmProcessor.EMPTY_BUFFER;
    }

    return true;
  }

  @Override
  public boolean isActive() {
    return encoding != ENCODING_INVALID && encoding != ENCODING_PCM_16BIT;
  }

  @Override
  public int getOutputChannelCount() {
    return channelCount;
  }

  @Override
  public int getOutputEncoding() {
    // The value 2 matches ENCODING_PCM_16BIT, the only output format.
    return 2;
  }

  @Override
  public void queueInput(ByteBuffer inputBuffer) {
    int position = inputBuffer.position();
    int limit = inputBuffer.limit();
    // A 6-byte 24-bit input (two samples) gives a resampledSize of 4. A 6-byte 8-bit input gives
    // 12, and 8 bytes of 32-bit input give 4.
    int size = limit - position;

    int resampledSize;
    switch (encoding) {
      case ENCODING_PCM_8BIT:
        resampledSize = size * 2;
        break;
      case ENCODING_PCM_24BIT:
        resampledSize = (size / 3) * 2;
        break;
      case ENCODING_PCM_32BIT:
        resampledSize = size / 2;
        break;
      case ENCODING_PCM_16BIT:
      case ENCODING_INVALID:
      default:
        // Never happens.
        throw new IllegalStateException();
    }

    // The buffer is reused when it is large enough. Clearing it resets the position and limit, so
    // old contents past the new output are ignored.
    if (buffer.capacity() < resampledSize) {
      buffer = ByteBuffer.allocateDirect(resampledSize).order(ByteOrder.nativeOrder());
    } else {
      ((Buffer) buffer).clear();
    }

    // Resample the little endian input and update the input/output buffers.
    switch (encoding) {
      case ENCODING_PCM_8BIT:
        // 8->16 bit resampling. Shift each byte from [0, 256) to [-128, 128) and scale up.
        for (int i = position; i < limit; i++) {
          // The low byte is written first and set to 0. The shifted 8-bit sample becomes the high
          // byte, so an input of 0xFF gives 127 as the high byte.
          buffer.put((byte) 0);
          buffer.put((byte) ((inputBuffer.get(i) & 0xFF) - 128));
        }
        break;
      case ENCODING_PCM_24BIT:
        // 24->16 bit resampling. Drop the least significant byte.
        for (int i = position; i < limit; i += 3) {
          // Keeps the two upper bytes of each little-endian 3-byte sample. Trailing bytes that
          // don't make a full sample would still be indexed, so inputs are expected to hold whole
          // samples.
          buffer.put(inputBuffer.get(i + 1));
          buffer.put(inputBuffer.get(i + 2));
        }
        break;
      case ENCODING_PCM_32BIT:
        // 32->16 bit resampling. Drop the two least significant bytes.
        for (int i = position; i < limit; i += 4) {
          // Keeps bytes 2 and 3 of each little-endian 4-byte sample, which are its upper 16 bits.
          buffer.put(inputBuffer.get(i + 2));
          buffer.put(inputBuffer.get(i + 3));
        }
        break;
      case ENCODING_PCM_16BIT:
      case ENCODING_INVALID:
      default:
        // Never happens.
        throw new IllegalStateException();
    }

    ((Buffer) inputBuffer).position(inputBuffer.limit());
    ((Buffer) buffer).flip();
    // Marks the whole input as consumed and flips the result for reading. It then becomes the
    // pending output, replacing any output not yet taken.
    outputBuffer = buffer;
  }

  @Override
  public void queueEndOfStream() {
    inputEnded = true;
  }

  @Override
  public ByteBuffer getOutput() {
    // Hands out the pending output once. Later calls return EMPTY_BUFFER until the next
    // queueInput.
    ByteBuffer outputBuffer = this.outputBuffer;
    this.outputBuffer = PcmProcessor.EMPTY_BUFFER;
    return outputBuffer;
  }

  @Override
  public boolean isEnded() {
    // Reports true only after end of stream has been signalled and the last output has been taken.
    return inputEnded && outputBuffer == PcmProcessor.EMPTY_BUFFER;
  }

  @Override
  public void flush() {
    outputBuffer = PcmProcessor.EMPTY_BUFFER;
    inputEnded = false;
  }

  @Override
  public void reset() {
    flush();
    buffer = PcmProcessor.EMPTY_BUFFER;
    // Restores the unconfigured values, so the next configure call reports a change.
    channelCount = sampleRate = -1;
    encoding = ENCODING_INVALID;
  }
}
