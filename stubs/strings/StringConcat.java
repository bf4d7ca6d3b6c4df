// Stand-in for the vision SDK's internal StringConcat (not served by any registry).
package strings;

public final class StringConcat {
    public static String join(int capacity, Object... parts) {
        StringBuilder sb = new StringBuilder(capacity);
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
