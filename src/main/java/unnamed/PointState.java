package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PointState extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final PointState DEFAULT_INSTANCE;

  static {
    PointState state = new PointState(0);
    DEFAULT_INSTANCE = state;
    GeneratedMessageLite.registerDefaultInstance(PointState.class, state);
  }

  private PointState() {}

  public int b;
  public float c;
  public float d;

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 2: {
        Object[] objects = {
          "b",
          "c",
          "d",
        };
        String info =
            "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1001\0\u0002\u1001\u0001";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new PointState(0);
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

  public PointState(int i) {}
}
