// Stand-in for the ad SDK's internal IndexedMap (not served by any registry).
package collection;

import java.util.ArrayList;

// Keys and values in parallel lists, in insertion order; put() on a present key replaces its value.
public class IndexedMap {
    public int size;
    public final ArrayList<Object> keys = new ArrayList<>();
    public final ArrayList<Object> values = new ArrayList<>();

    public Object put(Object key, Object value) {
        int i = keys.indexOf(key);
        if (i >= 0) {
            return values.set(i, value);
        }
        keys.add(key);
        values.add(value);
        size++;
        return null;
    }

    public Object keyAt(int i) {
        return keys.get(i);
    }
}
