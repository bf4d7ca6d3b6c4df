/*
 * Declares a generic converter type from F to T with no methods of its own.
 */
package vision.text;

public interface Converter<F, T> {}
