package vision.text;

/**
 * A message that can be copied.
 */
public interface Copyable extends Message, Cloneable {
  /**
   * Returns a copy; the AbstractCopyable version always throws.
   */
  Copyable copy();
}
