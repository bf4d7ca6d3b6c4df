/*
 * Holds a protobuf-style message with an int `flags_` and an optional `ConfigParams`. A shared
 * default instance is created and registered with `ProtoMessage` when the class loads. `parseFrom`
 * and `newBuilder` both start from that default instance. `handleMethod` answers numbered requests
 * from the message runtime. The static setters write the fields of a given message directly.
 */
package app.ads;

import java.util.Objects;

public  final class ConfigMessage extends ProtoMessage<ConfigMessage, ConfigMessageBuilder> implements ProtoMessageView {
  private int flags_;
  private static final ConfigMessage DEFAULT_INSTANCE;
  private ConfigParams config_;
  static {
    // The default instance must be created and registered here, before any parse or builder call
    // reads DEFAULT_INSTANCE.
    ConfigMessage androidSdkConfigMessage = new ConfigMessage();
    DEFAULT_INSTANCE = androidSdkConfigMessage;
    ProtoMessage.registerDefault(ConfigMessage.class, androidSdkConfigMessage);
  }

  public final int getFlags() {
    return this.flags_;
  }

  public static void setFlags(ConfigMessage message) {
    // Always stores the fixed value 32, whatever the current flags are.
    message.flags_ = 32;
  }

  // Falls back to the default parameters when none are set.
  public final ConfigParams getConfig() {
    ConfigParams mt1;
    if (this.config_ == null) {
      mt1 = ConfigParams.defaultParams();
    } else {
      mt1 = this.config_;
    }
    return mt1;
  }

  public static void setConfig(ConfigMessage message, ConfigParams configFlags) {
    // A null argument throws NullPointerException here, so `config_` can only go back to null on a
    // fresh instance.
    Objects.requireNonNull(configFlags);
    message.config_ = configFlags;
  }

  public static ConfigMessage parseFrom(ProtoBytes bytes, ProtoExtensions extensions) {
    return ProtoMessage.parseMessage(DEFAULT_INSTANCE, bytes, extensions);
  }

  public static ConfigMessageBuilder newBuilder() {
    return (ConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  public final Object handleMethod(int methodId, Object first, Object second) {
    Object config;
    switch(methodId - 1) {
      case 0:
        config = (byte) 1;
        break;
      case 1:
        config = null;
        break;
      case 2:
        ConfigMessage androidSdkConfigMessage =  (ConfigMessage.DEFAULT_INSTANCE);
        config = new MessageSchemaInfo(androidSdkConfigMessage, "", new Object[]{"", ""});
        break;
      case 3:
        return new ConfigMessage();
      case 4:
        return new ConfigMessageBuilder(null);
      case 5:
        config = DEFAULT_INSTANCE;
        break;
      default:
        config = null;
        break;
    }

    return config;
  }

  public static ConfigMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

}
