/*
 * Abstract UTF-8 strategy. Utf8 picks one subclass for PROCESSOR and treats a partialIsValidUtf8
 * result of 0, starting from state 0, as valid.
 */
package vision.text;

import com.google.android.gms.internal.vision.zzjk;

/**
 * A processor of UTF-8 strings.
 */
public abstract class Utf8Processor {
  public abstract int partialIsValidUtf8(int state, byte[] bytes, int index, int limit);

  public abstract int encodeUtf8(CharSequence in, byte[] out, int off, int len);

  public abstract String decodeUtf8(byte[] bytes, int index, int size) throws zzjk;
}
