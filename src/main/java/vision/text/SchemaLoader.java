/*
 * Resolves both Instantiator constants once, at class initialization: the full one by reflection
 * and the lite one directly.
 */
package vision.text;

/**
 * Holds the {@link Instantiator}s for the full and the lite runtime.
 */
public final class SchemaLoader {
    public static final Instantiator FULL_SCHEMA = loadSchemaForFullRuntime();
    public static final Instantiator LITE_SCHEMA = loadSchemaForLiteRuntime();

    private static Instantiator loadSchemaForFullRuntime() {
        try {
            Class<?> clazz = Class.forName("com.google.protobuf.NewInstanceSchemaFull");
            return (Instantiator) clazz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    private static Instantiator loadSchemaForLiteRuntime() {
        return new com.google.android.gms.internal.vision.j0_2();
    }
}
