/*
 * Joins MessageOrBuilder with Cloneable and adds no methods; AbstractMessageBuilder implements it.
 */
package vision.text;

public interface MessageLite extends MessageOrBuilder, Cloneable {}
