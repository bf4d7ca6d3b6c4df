// Stand-in for the ad SDK's internal MixedStringArrayList (not served by any registry).
package app.ads;

import java.util.ArrayList;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;

// Holds Strings and ByteSequences side by side; get() hands out both as Strings.
public class MixedStringArrayList extends AbstractList implements MixedStringList {
    public final ArrayList<Object> items = new ArrayList<>();

    @Override
    public Object get(int index) {
        return items.get(index).toString();
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, Object element) {
        items.add(index, element);
    }

    @Override
    public List<?> getWrapped() {
        return Collections.unmodifiableList(items);
    }

    @Override
    public Object getWrappedItem(int index) {
        return items.get(index);
    }

    @Override
    public MixedStringList asReadOnly() {
        return new ReadOnlyListView(this);
    }

    @Override
    public void add(ByteSequence bytes) {
        items.add(bytes);
    }
}
