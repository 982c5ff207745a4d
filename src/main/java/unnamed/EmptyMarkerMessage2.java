package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMarkerMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final EmptyMarkerMessage2 DEFAULT_INSTANCE;

  static {
    EmptyMarkerMessage2 instance = new EmptyMarkerMessage2(0);
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(EmptyMarkerMessage2.class, instance);
  }

  private EmptyMarkerMessage2() {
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
        return new EmptyMarkerMessage2(0);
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

  public EmptyMarkerMessage2(int i) {
  }
}
