package vision.text;

import java.util.List;
import java.util.RandomAccess;

/**
 * A {@link List} that can be made immutable and copied with a given capacity.
 *
 * @param <E> the element type.
 */
public interface ProtoList<E> extends List<E>, RandomAccess {
  boolean isMutable();

  void makeImmutable();

  /**
   * Returns a copy with room for capacity elements.
   */
  ProtoList<E> mutableCopyWithCapacity(int capacity);
}
