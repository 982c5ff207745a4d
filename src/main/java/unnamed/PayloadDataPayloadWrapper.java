package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PayloadDataPayloadWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final PayloadDataPayloadWrapper DEFAULT_INSTANCE;

  static {
    PayloadDataPayloadWrapper instance = new PayloadDataPayloadWrapper();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(PayloadDataPayloadWrapper.class, instance);
  }

  public PayloadData b;
  private int c;

  private PayloadDataPayloadWrapper() {
    this.memoizedIsInitialized = (byte) 2;
  }

  // Answers the message runtime's requests, selected by the ordinal of method.
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0: return memoizedIsInitialized;
      case 1: {
        this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
        return null;
      }
      case 2: {
        Object[] objArr = {"c", "b"};
        return newMessageInfo(DEFAULT_INSTANCE,
            "\u0004\u0001\u0000\u0001\uec98\u218a\uec98\u218a\u0001\u0000\u0000\u0001\uec98\u218a\u1409\u0000", objArr);
      }
      case 3: return new PayloadDataPayloadWrapper();
      case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5: return DEFAULT_INSTANCE;
      case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default: return null;
    }
  }

  private byte memoizedIsInitialized;
}
