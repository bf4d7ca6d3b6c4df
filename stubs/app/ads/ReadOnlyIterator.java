// Stand-in for the ad SDK's internal ReadOnlyIterator (not served by any registry).
package app.ads;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

// Walks a list by index; remove() keeps Iterator's refusal.
public class ReadOnlyIterator implements Iterator {
    public final List list;
    public int index;

    public ReadOnlyIterator() {
        this(null);
    }

    public ReadOnlyIterator(List list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return list != null && index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }
}
