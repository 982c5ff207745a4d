package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

@Deprecated
public final class Measurements extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private Measurements() {
  }

  public Measurements(int i) {
  }
  public int b;
  public double c;
  public double d;
  public double e;
  public double f;

  // Ordinals: 2 schema info, 3 new instance, 4 new aioj, 5 default instance, 6 parser.
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 3:
        return new Measurements(0);
      case 4: {
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      }
      case 2: {
          Object[] objects = new Object[] {
            "b",
            "c",
            "d",
            "e",
            "f",
          };
        String info =
            "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000"
            + "\u0001\u1000\u0000\u0002\u1000\u0001\u0003\u1000\u0002\u0004"
            + "\u1000\u0003";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      }
    }
    return null;
  }

  public static final unnamed.Measurements DEFAULT_INSTANCE;
  static {
    Measurements defaultInstance = new Measurements(0);
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Measurements.class, defaultInstance);
  }
}
