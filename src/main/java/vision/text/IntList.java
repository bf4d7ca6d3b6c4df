package vision.text;

/**
 * A {@link ProtoList} of integers.
 */
public interface IntList extends ProtoList<Integer> {}
