package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagsAndTextMessage extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final FlagsAndTextMessage defaultInstance = new FlagsAndTextMessage();

  private FlagsAndTextMessage() {
  }

  public int b;
  public boolean d;
  public boolean e;
  public String c = "";
  public String f = "";

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
        Object[] objects = new Object[]{
          "b",
          "c",
          "d",
          "e",
          "f"
        };
        String info =
            "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1008\0\u0002\u1007\u0001\u0003\u1007\u0002\u0004\u1008\u0003";
        return newMessageInfo(defaultInstance, info, objects);
      case 3:
        return new FlagsAndTextMessage();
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
    GeneratedMessageLite.registerDefaultInstance(FlagsAndTextMessage.class, defaultInstance);
  }
}
