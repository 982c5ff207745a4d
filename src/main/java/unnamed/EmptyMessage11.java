package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessage11 extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final EmptyMessage11 DEFAULT_INSTANCE = new EmptyMessage11(0);

  static {
    GeneratedMessageLite.registerDefaultInstance(EmptyMessage11.class, DEFAULT_INSTANCE);
  }

  private EmptyMessage11() {
  }

  // Ordinals: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: {
        String info = "\u0004\0";
        return newMessageInfo(DEFAULT_INSTANCE, info, null);
      }
      case 3:
        return new EmptyMessage11(0);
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

  public EmptyMessage11(int ignored) {
  }
}
