package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EventMessage extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final EventMessage DEFAULT_INSTANCE = new EventMessage();
  public int b;
  public Object d;
  public int c = 0;
  public String e = "";

  static {
    GeneratedMessageLite.registerDefaultInstance(EventMessage.class, DEFAULT_INSTANCE);
  }

  private EventMessage() {
  }

  // Ordinals: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: {
        Object[] objects = new Object[] {"d", "c", "b", "e"};
        String info =
            "\u0004\u0006\u0001\u0001\u0001\u0006\u0006\0\0\0\u0001\u1008\0\u00027\0\u00034\0\u0004:\0\u0005;\0\u0006=\0";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new EventMessage();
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
