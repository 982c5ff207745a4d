package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Dimensions5 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final Dimensions5 DEFAULT_INSTANCE;

  static {
    Dimensions5 dimensions = new Dimensions5(0);
    DEFAULT_INSTANCE = dimensions;
    GeneratedMessageLite.registerDefaultInstance(Dimensions5.class, dimensions);
  }

  private Dimensions5() {}

  public int kind;
  public float x;
  public float y;

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 2: {
        Object[] objects = {
          "kind",
          "x",
          "y",
        };
        String info =
            "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1001\0\u0002\u1001\u0001";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new Dimensions5(0);
      case 4:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      case 0:
          return (byte) 1;
      case 1:
      case 7:
      default:
        return null;
    }
  }

  public Dimensions5(int i) {}
}
