package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ScaledFlagsMessage extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final ScaledFlagsMessage defaultInstance = new ScaledFlagsMessage(0);

  private ScaledFlagsMessage() {
  }

  public DoubleScaleMessage b;
  public boolean c;
  public boolean d;
  private int e;

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
        Object[] objects = new Object[]{
          "e",
          "b",
          "c",
          "d"
        };
        String info =
            "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1009\0\u0002\u1007\u0001\u0003\u1007\u0002";
        return newMessageInfo(defaultInstance, info, objects);
      case 3:
        return new ScaledFlagsMessage(0);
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

  // The argument is ignored.
  public ScaledFlagsMessage(int i) {
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(ScaledFlagsMessage.class, defaultInstance);
  }
}
