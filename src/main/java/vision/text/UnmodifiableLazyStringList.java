/*
 * Read-only wrapper that forwards get, size, getRaw and getUnderlyingElements to a LazyStringList
 * it holds without copying, so later changes to that list show through. Its iterators are built
 * over this view rather than over the delegate, addByteString throws, and add, set and remove fall
 * back to AbstractList, which throws UnsupportedOperationException.
 */
package vision.text;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import collections.ReadOnlyListIterator;

import iterators.ReadOnlyIterator;

/**
 * A read-only view of a {@link LazyStringList}.
 */
public final class UnmodifiableLazyStringList extends AbstractList<String>
    implements LazyStringList, RandomAccess {

  public final LazyStringList delegate;

  public UnmodifiableLazyStringList(LazyStringList delegate) {
    this.delegate = delegate;
  }

  @Override
  public String get(int index) {
    return delegate.get(index);
  }

  @Override
  public int size() {
    return delegate.size();
  }

  @Override
  public Iterator<String> iterator() {
    return new ReadOnlyIterator(this);
  }

  @Override
  public ListIterator<String> listIterator(final int index) {
    return new ReadOnlyListIterator(this, index);
  }

  @Override
  public Object getRaw(int index) {
    return delegate.getRaw(index);
  }

  @Override
  public void addByteString(ByteString element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public List<?> getUnderlyingElements() {
    // This view adds no wrapper around what the delegate returns.
    return delegate.getUnderlyingElements();
  }

  /**
   * This list is already unmodifiable, so it returns itself.
   */
  @Override
  public LazyStringList getUnmodifiableView() {
    return this;
  }
}
