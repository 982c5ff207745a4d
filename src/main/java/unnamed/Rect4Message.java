package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Rect4Message extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final Rect4Message DEFAULT_INSTANCE = new Rect4Message(0);
  public int b;
  public int c;
  public int d;
  public int e;

  static {
    GeneratedMessageLite.registerDefaultInstance(Rect4Message.class, DEFAULT_INSTANCE);
  }

  private Rect4Message() {
  }

  // Ordinals: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: {
        Object[] objects = new Object[] {"b", "c", "d", "e"};
        String info =
            "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u1004\u0002";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new Rect4Message(0);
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

  public Rect4Message(int ignored) {
  }
}
