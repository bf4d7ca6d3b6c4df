/*
 * Protobuf-style message with integer, long, boolean and repeated primitive fields. Its default
 * instance is registered statically for the ProtoMessage base.
 */
package app.ads;

public final class SignalProto extends ProtoMessage<SignalProto, MessageBuilder> implements MessageAccess {
    private static final SignalProto DEFAULT_INSTANCE;
    // Field names are resolved reflectively through the schema info.
    private int zzb;
    private long zze;
    private int zzf;
    private boolean zzg;
    private long zzi;
    private ProtoList zzh = PrimitiveProtoList.EMPTY;

    static {
        SignalProto signalProto = new SignalProto();
        DEFAULT_INSTANCE = signalProto;
        ProtoMessage.registerDefaultInstance(SignalProto.class, signalProto);
    }

    public static SignalProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatchMessage(int i, Object obj, Object obj2) {
        // Uses the same shifted dispatch as ConfigProto. i=1 returns 1, i=3 the schema, i=4 a new
        // message, i=5 a builder made with the constant 3, i=6 the default instance, and any other
        // code returns null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", "", "", "", "", ""};
            return new ProtoSchemaInfo(DEFAULT_INSTANCE, "", objArr);
        } else if (i2 == 3) {
            return new SignalProto();
        } else {
            if (i2 == 4) {
                return new MessageBuilder(3);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }
}
