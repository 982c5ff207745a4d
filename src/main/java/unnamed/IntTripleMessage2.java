package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntTripleMessage2 extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public int b;

  public int c;

  public int d;

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method) {
      case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case NEW_MUTABLE_INSTANCE:
        return new IntTripleMessage2(0);
      case NEW_BUILDER:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case BUILD_MESSAGE_INFO:
        Object[] objects = new Object[] {
            "b",
            "c",
            "d",
        };
        return newMessageInfo(
            DEFAULT_INSTANCE, 
"\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100b\u0000\u0002\u100b\u0001", objects);
      case GET_PARSER:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
    }
    return null;
  }
  public static final IntTripleMessage2 DEFAULT_INSTANCE = new IntTripleMessage2(0);

  private IntTripleMessage2() {}

  public IntTripleMessage2(int i) {}

  static {
    GeneratedMessageLite.registerDefaultInstance(IntTripleMessage2.class, DEFAULT_INSTANCE);
  }
}
