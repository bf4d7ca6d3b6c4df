package vision.text;

import strings.StringConcat;

/**
 * Thrown when a character sequence contains an unpaired {@linkplain Character#isSurrogate(char)
 * surrogate}.
 */
public final class UnpairedSurrogateException extends IllegalArgumentException {
  public UnpairedSurrogateException(int index, int length) {
    // index is the surrogate's position and length the sequence length, as Utf8 passes them.
    super(StringConcat.join(54, "Unpaired surrogate at index ", index, " of ", length));
  }
}
