/*
 * Creates an object from a given default instance; SchemaLoader supplies the implementations.
 */
package vision.text;

public interface Instantiator {

  Object create(Object defaultInstance);
}
