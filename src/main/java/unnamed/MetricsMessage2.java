package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MetricsMessage2 extends GeneratedMessageLite
    implements MessageLiteOrBuilder {

  public static final MetricsMessage2 DEFAULT_INSTANCE = new MetricsMessage2(0);

  public int b;
  public long c;
  public float d;
  public float e;
  public float f;
  public int g;

  static {
    GeneratedMessageLite.registerDefaultInstance(
        MetricsMessage2.class, DEFAULT_INSTANCE);
  }

  private MetricsMessage2() {
  }

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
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
            MetricsType.VERIFIER,
          };
          String info =
              "\u0004\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1002\0\u0002\u1001\u0001\u0003\u1001\u0002\u0004\u1001\u0003\u0005\u180c\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new MetricsMessage2(0);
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
      default: {
        return null;
      }
    }
  }

  public MetricsMessage2(int unused) {
  }
}
