package vision.text;

/**
 * Base implementation of {@link Copyable}; {@link #copy()} and {@link #clone()} are unsupported
 * here.
 */
public abstract class AbstractCopyable implements Copyable {

  /**
   * Final and always throws, so subclasses can override only clone.
   */
  @Override
  public final Copyable copy() {
    throw new UnsupportedOperationException("clone() should be implemented by subclasses.");
  }

  @Override
  public Object clone() {
    throw new UnsupportedOperationException("clone() should be implemented by subclasses.");
  }
}
