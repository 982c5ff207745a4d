package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ConfigMessage10 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ConfigMessage10 defaultInstance;
  public String c = "";

  public static final GeneratedExtension configExtension;
  private int d;

  static {
    defaultInstance = new ConfigMessage10();
    registerDefaultInstance(ConfigMessage10.class, defaultInstance);
    // Message extension of CommandProto, field number 61052240
    configExtension = newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, defaultInstance, defaultInstance, null, 61052240, FieldType.MESSAGE, ConfigMessage10.class);
  }

  private ConfigMessage10() {
  }

  @Override
  protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
    switch (method) {
      case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
      case NEW_MUTABLE_INSTANCE:
        return new ConfigMessage10();
      case NEW_BUILDER:
        return new GeneratedMessageLite.Builder(defaultInstance) {};
      case BUILD_MESSAGE_INFO: {
          final Object[] objects = new Object[]{"d", "c" };
          final String info = "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000";
          return newMessageInfo(defaultInstance, info, objects);
      }
      case GET_DEFAULT_INSTANCE:
        return defaultInstance;
      case GET_PARSER:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
    }
    return null;
  }
}
