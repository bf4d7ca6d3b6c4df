package vision.text;

/**
 * Looks up the {@link Schema} for a class.
 */
public interface SchemaRegistry {
  /**
   * Tells whether a schema can be looked up for the given class.
   */
  boolean isRegistered(Class<?> clazz);

  Schema getSchema(Class<?> clazz);
}
