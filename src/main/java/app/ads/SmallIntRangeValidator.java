/*
 * Accepts exactly the integers 0 through 4; for example, 4 is valid while 5 and -1 are not.
 */
package app.ads;

public final class SmallIntRangeValidator implements RangeValidator {
    public static final RangeValidator INSTANCE = new SmallIntRangeValidator();

    @Override
    public final boolean isValidCode(int n) {
        switch (n) {
            default:
                return false;
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return true;
        }
    }
}
