/*
 * Maps a list to an OptionalList wrapper, or to null when the list is empty.
 */
package app.ads;

import java.util.ArrayList;

public final class NonEmptyListMapper implements Mapper {
    public static final Mapper INSTANCE = new NonEmptyListMapper();

    @Override
    public final Object apply(Object input) {
        // The input must be an ArrayList: another type throws a ClassCastException, and null
        // throws a NullPointerException at isEmpty.
        ArrayList<Object> source = (ArrayList<Object>) input;
        if (source.isEmpty()) {
            return null;
        }
        return new OptionalList(source, 1);
    }
}
