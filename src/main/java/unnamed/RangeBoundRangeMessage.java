package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RangeBoundRangeMessage extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public RangeBound c;

  public RangeBound d;

  public int e;

  public int b;

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method) {
      case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case NEW_MUTABLE_INSTANCE:
        return new RangeBoundRangeMessage(0);
      case NEW_BUILDER:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case BUILD_MESSAGE_INFO:
        Object[] objects = new Object[] {
            "b",
            "c",
            "d",
            "e",
            CaseRange.range10,
        };
        return newMessageInfo(
            DEFAULT_INSTANCE, 
"\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u180c\u0002", objects);
      case GET_PARSER:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
    }
    return null;
  }
  public static final RangeBoundRangeMessage DEFAULT_INSTANCE = new RangeBoundRangeMessage(0);

  private RangeBoundRangeMessage() {}

  public RangeBoundRangeMessage(int i) {}

  static {
    GeneratedMessageLite.registerDefaultInstance(RangeBoundRangeMessage.class, DEFAULT_INSTANCE);
  }
}
