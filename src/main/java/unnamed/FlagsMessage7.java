package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagsMessage7 extends GeneratedMessageLite
    implements MessageLiteOrBuilder {

  public static final FlagsMessage7 DEFAULT_INSTANCE = new FlagsMessage7(0);

  public boolean b;
  public boolean c;
  public boolean d;
  public boolean e;
  public float f;
  private int g;

  static {
    GeneratedMessageLite.registerDefaultInstance(
        FlagsMessage7.class, DEFAULT_INSTANCE);
  }

  private FlagsMessage7() {
  }

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: {
          Object[] objects = new Object[] {
            "g",
            "b",
            "c",
            "d",
            "e",
            "f",
          };
          String info =
              "\u0001\u0005\0\u0001\u0002\u000f\u0005\0\0\0\u0002\u1007\u0001\u0003\u1007\u0002\u0007\u1007\u0006\u000e\u1007\r\u000f\u1001\u000e";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new FlagsMessage7(0);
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

  public FlagsMessage7(int unused) {
  }
}
