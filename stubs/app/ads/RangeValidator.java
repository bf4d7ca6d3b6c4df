// Stand-in for the ad SDK's internal RangeValidator (not served by any registry).
package app.ads;

public interface RangeValidator {
    boolean isValidCode(int code);
}
