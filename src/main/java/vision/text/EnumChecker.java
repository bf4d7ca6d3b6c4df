package vision.text;

/**
 * Checks integer values of an enum.
 */
public interface EnumChecker {
  /**
   * Check whether the given value is recognized.
   *
   * @param valueId An integer enum value.
   * @return whether the value is recognized.
   */
  boolean isValidValue(int valueId);
}
