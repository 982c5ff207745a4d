package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CommandProgressState extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final CommandProgressState DEFAULT_INSTANCE = new CommandProgressState();
  // Field names are resolved by name from the message info below.
  private int b;
  private ItemList c;
  private ItemList d;
  private ItemList e;
  private CommandProto f;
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
            "\u0001\u0004\0\u0001\u0001\u0005\u0004\0\0\u0004\u0001\u1409\0\u0003\u1409\u0001\u0004\u1409\u0002\u0005\u1409\u0003",
            new java.lang.Object[] {
              "b",
              "c",
              "d",
              "e",
              "f",
            });
      case 3:
        return new CommandProgressState();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }
    return null;
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(CommandProgressState.class, DEFAULT_INSTANCE);
  }

  private CommandProgressState() {
    emptyProtobufList();
    ByteString emptyBytes = ByteString.EMPTY;
  }
}
