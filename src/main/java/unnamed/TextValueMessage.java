package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextValueMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final TextValueMessage defaultInstance = new TextValueMessage();
  public int b;
  public String c = "";
  public int d;

  private TextValueMessage() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
        Object[] objects = new Object[]{
          "b",
          "c",
          "d"
        };
        String info =
            "\u0001\u0002\0\u0001\u0002\u0003\u0002\0\0\0\u0002\u1008\u0001\u0003\u100b\u0002";
        return newMessageInfo(defaultInstance, info, objects);
      case 3:
        return new TextValueMessage();
      case 4:
        return new GeneratedMessageLite.Builder(defaultInstance) {};
      case 5:
        return defaultInstance;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
      default:
        return null;
    }
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(TextValueMessage.class, defaultInstance);
  }
}
