package vision.text;

/**
 * Utility class to detect which platform we are running on.
 */
public final class PlatformDetector {
  public static final Class<?> MEMORY_CLASS = detectClass("libcore.io.Memory");
  /**
   * If true then we have Robolectric on the classpath.
   */
  public static final boolean ROBOLECTRIC_PRESENT = detectClass("org.robolectric.Robolectric") != null;

  /**
   * Attempt to load a class by name. Returns null on failure.
   */
  private static Class<?> detectClass(final String className) {
    // Throwable is caught, so missing classes and linkage errors both give null.
    try {
      return Class.forName(className);
    } catch (Throwable es) {
      // Class not available.
    }
    return null;
  }

  /**
   * @return True if libcore.io.Memory is present and Robolectric is not.
   */
  public static boolean isUnsafeAvailable() {
    // Robolectric on the classpath turns this off even when libcore.io.Memory loads.
    return MEMORY_CLASS != null && !ROBOLECTRIC_PRESENT;
  }
}
