package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DoubleScaleMessage extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final DoubleScaleMessage defaultInstance = new DoubleScaleMessage();
  public double b;
  public double c;
  private int f;
  public double d;
  public double e;

  private DoubleScaleMessage() {
    d = 1D;
    e = 1D;
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
        Object[] objects = new Object[]{
          "f",
          "b",
          "c",
          "d",
          "e"
        };
        String info =
            "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1000\0\u0002\u1000\u0001\u0003\u1000\u0002\u0004\u1000\u0003";
        return newMessageInfo(defaultInstance, info, objects);
      case 3:
        return new DoubleScaleMessage();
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
    GeneratedMessageLite.registerDefaultInstance(DoubleScaleMessage.class, defaultInstance);
  }
}
