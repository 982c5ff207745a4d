package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StringPairMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {

  public static final StringPairMessage3 DEFAULT_INSTANCE = new StringPairMessage3();

  public String b = "";
  public String c = "";

  static {
    GeneratedMessageLite.registerDefaultInstance(StringPairMessage3.class, DEFAULT_INSTANCE);
  }

  private StringPairMessage3() {}

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
          Object[] objects = new Object[] {
            "b", "c"
          };
          return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", objects);
      case 3:
        return new StringPairMessage3();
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
