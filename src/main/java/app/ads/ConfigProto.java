/*
 * Protobuf-style message holding a nested ConfigData and two byte fields. Its default instance is
 * registered in the static block so the ProtoMessage base can parse and build it.
 */
package app.ads;

public final class ConfigProto extends ProtoMessage<ConfigProto, ConfigProtoBuilder> implements MessageAccess {
    private static final ConfigProto DEFAULT_INSTANCE;
    // Field names are resolved reflectively through the schema info.
    private int zzb;
    private ConfigData zze;
    private ProtoBytes zzf = ProtoBytes.EMPTY;
    /**
     * Initialised from zzf because field initialisers run in order, so both byte fields start as
     * ProtoBytes.EMPTY.
     */
    private ProtoBytes zzg = this.zzf;

    static {
        ConfigProto configProto = new ConfigProto();
        DEFAULT_INSTANCE = configProto;
        ProtoMessage.registerDefaultInstance(ConfigProto.class, configProto);
    }

    public static ConfigProto parseFrom(ProtoBytes bytes, ProtoExtensions extensions) {
        return ProtoMessage.parseFrom(DEFAULT_INSTANCE, bytes, extensions);
    }

    public static ConfigProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ConfigData getConfig() {
        ConfigData configData = this.zze;
        // An unset message field reads as ConfigData's default instance rather than null.
        return configData == null ? ConfigData.getDefaultInstance() : configData;
    }

    public final ProtoBytes getFirstBytes() {
        return this.zzf;
    }

    public final ProtoBytes getSecondBytes() {
        return this.zzg;
    }

    @Override
    public final Object dispatchMessage(int i, Object obj, Object obj2) {
        // The operation code is shifted down by one. i=1 returns 1 as a byte, i=3 the schema, i=4
        // a new message, i=5 a builder and i=6 the default instance; i=2 and every other code
        // return null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", "", "", ""};
            return new ProtoSchemaInfo(DEFAULT_INSTANCE, "", objArr);
        } else if (i2 == 3) {
            return new ConfigProto();
        } else {
            if (i2 == 4) {
                return new ConfigProtoBuilder();
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }
}
