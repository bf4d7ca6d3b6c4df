/*
 * Exposes a type's default instance and whether the object is initialized.
 */
package vision.text;

public interface MessageOrBuilder {
  Message getDefaultInstanceForType();

  boolean isInitialized();
}
