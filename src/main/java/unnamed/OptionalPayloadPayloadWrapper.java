package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OptionalPayloadPayloadWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final OptionalPayloadPayloadWrapper DEFAULT_INSTANCE = new OptionalPayloadPayloadWrapper();
  public int b;
  public OptionalPayload c;
  private byte memoizedIsInitialized = 2;

  static {
    GeneratedMessageLite.registerDefaultInstance(OptionalPayloadPayloadWrapper.class, DEFAULT_INSTANCE);
  }

  private OptionalPayloadPayloadWrapper() {}

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0:
        return memoizedIsInitialized;
      case 1:
        memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
        return null;
      case 2:
        // Field names are resolved reflectively by the message schema.
        Object[] objects = {"b", "c"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1409\0", objects);
      case 3:
        return new OptionalPayloadPayloadWrapper();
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
