package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyOptionMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final EmptyOptionMessage DEFAULT_INSTANCE;

  static {
    EmptyOptionMessage instance = new EmptyOptionMessage(0);
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(EmptyOptionMessage.class, instance);
  }

  private EmptyOptionMessage() {
  }

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg,
      Object extra) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: {
        Object info = newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0001\0",
            null);
        return info;
      }
      case 3:
        return new EmptyOptionMessage(0);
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

  public EmptyOptionMessage(int i) {
  }
}
