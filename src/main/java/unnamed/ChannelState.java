package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChannelState extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ChannelState DEFAULT_INSTANCE = new ChannelState();
  // Field names are resolved by name from the message info below.
  private int b;
  private CommandProto c;
  private ItemList d;
  private ItemList e;
  private byte memoizedInitState = 2;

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
            "\u0001\u0003\0\u0001\u0001\u0007\u0003\0\0\u0003\u0001\u1409\0\u0006\u1409\u0003\u0007\u1409\u0004",
            new java.lang.Object[] {"b", "c", "d", "e"});
      case 3:
        return new ChannelState();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }
    return null;
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(ChannelState.class, DEFAULT_INSTANCE);
  }

  private ChannelState() {
    ByteString emptyBytes = ByteString.EMPTY;
  }
}
