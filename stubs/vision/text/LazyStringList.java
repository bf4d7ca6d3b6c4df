// Stand-in for the vision SDK's internal LazyStringList (not served by any registry).
package vision.text;

public interface LazyStringList extends java.util.List<String> {
    Object getRaw(int index);

    void addByteString(ByteString element);

    java.util.List<?> getUnderlyingElements();

    LazyStringList getUnmodifiableView();
}
