package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class InterpolationConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final InterpolationConfig DEFAULT_INSTANCE;
  public float d;
  public float e;
  public boolean c;
  public boolean g;
  public float f;

  private InterpolationConfig() {}

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    // Dispatch by ordinal: 2 message info, 3 new instance, 4 builder,
    // 5 default instance, 6 parser; anything else yields null.
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: {
          Object[] objects = new Object[] {
            "b",
            "c",
            "d",
            "e",
            "f",
            "g",
          };
          String info =
              "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1007\0"
              + "\u0002\u1001\u0001\u0003\u1001\u0002\u0004\u1001\u0003\u0005\u1007\u0004";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new InterpolationConfig(0);
      }
      case 4: {
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      }
      default:
        return null;
    }
  }

  public InterpolationConfig(int i) {}

  public int b;
  static {
    InterpolationConfig defaultInstance = new InterpolationConfig(0);
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        InterpolationConfig.class, defaultInstance);
  }
}
