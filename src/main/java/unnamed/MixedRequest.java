package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class MixedRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final MixedRequest DEFAULT_INSTANCE;

  static {
    MixedRequest instance = new MixedRequest();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(MixedRequest.class, instance);
  }

  private TraceInfo e;
  public ResponseHeader b;
  public ProtobufList c = emptyProtobufList();
  private int d;

  private MixedRequest() {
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
        Object[] objArr = {"d", "b", "c", ResultHolder2.class, "e"};
        return newMessageInfo(DEFAULT_INSTANCE,
            "\u0004\u0003\u0000\u0001\u0001\u0309\u0003\u0000\u0001\u0003\u0001\u1409\u0000\u0002"
                + "\u041b\u0309\u1409\u0001", objArr);
      }
      case 3: return new MixedRequest();
      case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5: return DEFAULT_INSTANCE;
      case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default: return null;
    }
  }

  private byte memoizedIsInitialized;
}
