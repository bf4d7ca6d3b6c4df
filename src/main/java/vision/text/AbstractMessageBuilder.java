package vision.text;

/**
 * Base class for message builders.
 */
public abstract class AbstractMessageBuilder<MessageType extends com.google.android.gms.internal.vision.y_2<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>>
        implements MessageLite {}
