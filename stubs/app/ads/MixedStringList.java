// Stand-in for the ad SDK's internal MixedStringList (not served by any registry).
package app.ads;

public interface MixedStringList extends java.util.List {
    java.util.List<?> getWrapped();

    Object getWrappedItem(int index);

    MixedStringList asReadOnly();

    void add(ByteSequence bytes);
}
