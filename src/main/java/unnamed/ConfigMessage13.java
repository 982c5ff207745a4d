package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigMessage13 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ConfigMessage13 DEFAULT_INSTANCE;
  public int c = 0;
  public Object d;
  public int b;
  public int e;
  public int f;

  static {
    DEFAULT_INSTANCE = new ConfigMessage13();
    GeneratedMessageLite.registerDefaultInstance(ConfigMessage13.class, DEFAULT_INSTANCE);
  }

  private ConfigMessage13() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    // The requested operation is identified by its ordinal.
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: {
        Object[] objects = {"d", "c", "b", PayloadMessage.class, PageLocator.class, "e", EnumVerifiers.CONFIG_PRIMARY_VERIFIER, "f", EnumVerifiers.CONFIG_SECONDARY_VERIFIER};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0001\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003\u180c\u0000\u0004\u180c\u0001", objects);
      }
      case 3:
        return new ConfigMessage13();
      case 4:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
        return null;
    }
  }
}
