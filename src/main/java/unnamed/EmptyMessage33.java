package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessage33 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final EmptyMessage33 DEFAULT_INSTANCE;

  static {
    EmptyMessage33 instance = new EmptyMessage33(0);
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(EmptyMessage33.class, instance);
  }

  private EmptyMessage33() {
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
            "\u0004\0",
            null);
        return info;
      }
      case 3:
        return new EmptyMessage33(0);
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

  public EmptyMessage33(int i) {
  }
}
