package vision.text;

/**
 * Something that reports a serialized size.
 */
public interface Sizable {
  /**
   * Implementations report how many bytes their serialized form takes.
   */
  int getSerializedSize();
}
