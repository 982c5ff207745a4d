package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageThree extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method) {
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case NEW_MUTABLE_INSTANCE:
        return new EmptyMessageThree();
      case NEW_BUILDER:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case BUILD_MESSAGE_INFO:
        Object[] objects = null;
        return newMessageInfo(
            DEFAULT_INSTANCE, 
"\u0004\u0000", objects);
      case GET_PARSER:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      case GET_MEMOIZED_IS_INITIALIZED:
        return memoizedIsInitialized;
      case SET_MEMOIZED_IS_INITIALIZED:
        memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
        return null;
      default:
    }
    return null;
  }
  public static final EmptyMessageThree DEFAULT_INSTANCE = new EmptyMessageThree();

  private byte memoizedIsInitialized = 2;

  private EmptyMessageThree() {}

  static {
    GeneratedMessageLite.registerDefaultInstance(EmptyMessageThree.class, DEFAULT_INSTANCE);
  }
}
