/*
 * A read-only iterator that yields one value, null included, exactly once.
 */
package app.ads;

import java.util.NoSuchElementException;

public final class SingleItemIterator extends ReadOnlyIterator {

    public final Object value;
    public boolean consumed;

    public SingleItemIterator(Object value) {
        super();
        this.value = value;
    }

    @Override
    public boolean hasNext() {
        return !consumed;
    }

    @Override
    public Object next() {
        // After the single value has been returned, further calls throw, as the Iterator contract
        // requires; the iterator cannot be rewound.
        if (consumed) {
            throw new NoSuchElementException();
        }
        consumed = true;
        return value;
    }
}
