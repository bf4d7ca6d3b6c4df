// Stand-in for the vision SDK's internal ReadOnlyListIterator (not served by any registry).
package collections;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

import iterators.ReadOnlyIterator;

// Walks a list by index, both ways; every change is refused.
public class ReadOnlyListIterator<E> extends ReadOnlyIterator<E> implements ListIterator<E> {
    public ReadOnlyListIterator(List<E> list, int index) {
        super(list);
        this.index = index;
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return list.get(--index);
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(E e) {
        throw new UnsupportedOperationException();
    }
}
