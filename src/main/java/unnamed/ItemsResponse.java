package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class ItemsResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ItemsResponse DEFAULT_INSTANCE;

  static {
    ItemsResponse instance = new ItemsResponse();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(ItemsResponse.class, instance);
  }

  public ResponseHeader c;
  private TraceInfo f;
  public int b;
  public ProtobufList e = emptyProtobufList();
  public PayloadWrapper d;

  private ItemsResponse() {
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
        Object[] objArr = {"b", "c", "d", "e", CommandProto.class, "f"};
        return newMessageInfo(DEFAULT_INSTANCE,
            "\u0004\u0004\u0000\u0001\u0001\u0309\u0004\u0000\u0001\u0004\u0001\u1409\u0000\u0003"
                + "\u1409\u0001\u0004\u041b\u0309\u1409\u0002", objArr);
      }
      case 3: return new ItemsResponse();
      case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5: return DEFAULT_INSTANCE;
      case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default: return null;
    }
  }

  private byte memoizedIsInitialized;
}
