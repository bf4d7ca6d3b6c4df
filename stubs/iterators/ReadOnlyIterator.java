// Stand-in for the vision SDK's internal ReadOnlyIterator (not served by any registry).
package iterators;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

// Walks a list by index; remove() keeps Iterator's refusal.
public class ReadOnlyIterator<E> implements Iterator<E> {
    public final List<E> list;
    public int index;

    public ReadOnlyIterator(List<E> list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }
}
