package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class WrapperMessage9 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final WrapperMessage9 DEFAULT_INSTANCE;
  public int b;
  public RootConfigMessage c;
  public String d;

  static {
    DEFAULT_INSTANCE = new WrapperMessage9();
    GeneratedMessageLite.registerDefaultInstance(WrapperMessage9.class, DEFAULT_INSTANCE);
  }

  private WrapperMessage9() {
    this.d = "";
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    // The requested operation is identified by its ordinal.
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: {
        Object[] objects = {"b", "c", "d"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1008\u0001", objects);
      }
      case 3:
        return new WrapperMessage9();
      case 4:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
        return null;
    }
  }
}
