package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StreamBatch extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final StreamBatch DEFAULT_INSTANCE = new StreamBatch();
  // Field names are resolved by name from the message info below.
  public int d;
  private int e;
  private byte memoizedInitState = 2;
  public Internal.ProtobufList b = emptyProtobufList();
  public ByteString c = ByteString.EMPTY;

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke code, Object arg0, Object arg1) {
    // 0/1: memoized init state, 2: message info, 3: new instance, 4: builder, 5: default instance, 6: parser
    switch (code.ordinal()) {
      default:
        break;
      case 4:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 0:
        return memoizedInitState;
      case 1:
        memoizedInitState = (byte) (arg0 == null ? 0 : 1);
        return null;
      case 2:
        return newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0001\u0003\0\u0001\u0001\u0004\u0003\0\u0001\u0001\u0001\u041b\u0003\u100a\u0001\u0004\u180c\u0002",
            new java.lang.Object[] {
              "e",
              "b",
              ItemList.class,
              "c",
              "d",
              EnumVerifiers.streamBatchVerifier,
            });
      case 3:
        return new StreamBatch();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }
    return null;
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(StreamBatch.class, DEFAULT_INSTANCE);
  }

  private StreamBatch() {
  }
}
