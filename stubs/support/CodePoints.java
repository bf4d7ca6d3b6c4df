// Stand-in for the ad SDK's internal CodePoints (not served by any registry).
package support;

public final class CodePoints {
    public static String fromCode(int codePoint) {
        return new String(Character.toChars(codePoint));
    }
}
