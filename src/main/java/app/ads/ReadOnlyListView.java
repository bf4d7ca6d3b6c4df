/*
 * List view over a MixedStringList that forwards size, get and the getWrapped methods to the
 * wrapped list and throws UnsupportedOperationException from add(ByteSequence); asReadOnly returns
 * the view itself.
 */
package app.ads;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Read-only view of a {@link MixedStringList}.
 */
public final class ReadOnlyListView extends AbstractList implements RandomAccess, MixedStringList {

  public ReadOnlyListView(MixedStringList wrapped) {
    this.wrapped = wrapped;
  }

  @Override
  public List<?> getWrapped() {
    return wrapped.getWrapped();
  }

  @Override
  public Object getWrappedItem(int i) {
    return wrapped.getWrappedItem(i);
  }

  @Override
  public MixedStringList asReadOnly() {
    return this;
  }

  public final MixedStringList wrapped;

  @Override
  public Object get(int index) {
    // get casts the wrapped list to MixedStringArrayList, so wrapping any other MixedStringList
    // implementation makes get throw ClassCastException.
    return ((MixedStringArrayList) wrapped).get(index);
  }

  @Override
  public Iterator<String> iterator() {
    return new ReadOnlyIterator(this);
  }

  @Override
  public ListIterator<String> listIterator(int index) {
    return new ReadOnlyListIterator(this, index);
  }

  @Override
  public int size() {
    return wrapped.size();
  }

  @Override
  public void add(ByteSequence bytes) {
    throw new UnsupportedOperationException();
  }
}
