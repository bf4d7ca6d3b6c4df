// Stand-in for the ad SDK's internal ProtoMessage (not served by any registry).
package app.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ProtoMessage<M extends ProtoMessage<M, B>, B> {
    public static final Map<Class<?>, Object> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public static <T> void registerDefaultInstance(Class<T> type, T instance) {
        DEFAULT_INSTANCES.put(type, instance);
    }

    public static <T> void registerDefault(Class<T> type, T instance) {
        DEFAULT_INSTANCES.put(type, instance);
    }

    // The message's schema strings are not available, so only an empty message can be parsed: it gives
    // a new instance, and any other input is refused.
    public static <T> T parseFrom(T defaultInstance, ProtoBytes bytes, ProtoExtensions extensions) {
        if (bytes.size() != 0) {
            throw new UnsupportedOperationException("No schema to decode " + bytes.size() + " bytes");
        }
        return (T) ((ProtoMessage<?, ?>) defaultInstance).method(4);
    }

    public static <T> T parseMessage(T defaultInstance, ProtoBytes bytes, ProtoExtensions extensions) {
        return parseFrom(defaultInstance, bytes, extensions);
    }

    public Object createBuilder() {
        return method(5);
    }

    // Messages answer numbered requests through one of two interfaces: 4 makes an instance, 5 a builder.
    private Object method(int method) {
        if (this instanceof MessageAccess) {
            return ((MessageAccess) this).dispatchMessage(method, null, null);
        }
        return ((ProtoMessageView) this).handleMethod(method, null, null);
    }
}
