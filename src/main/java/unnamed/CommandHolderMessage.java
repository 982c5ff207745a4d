package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class CommandHolderMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private int b;
  private CommandProto c;
  private byte isInitialized = 2;

  private CommandHolderMessage() {
    emptyProtobufList();
    ByteString cert = ByteString.EMPTY;
  }

  public static final CommandHolderMessage defaultInstance = new CommandHolderMessage();

  static {
    registerDefaultInstance(CommandHolderMessage.class, defaultInstance);
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    Object result = null;
    switch (method.ordinal()) {
      case 0:
        result = isInitialized;
        break;
      case 1:
        isInitialized = arg0 == null ? (byte) 0 : (byte) 1;
        break;
      case 2:
        result = newMessageInfo(
            defaultInstance,
            "\u0001\u0001\0\u0001\u0004\u0004\u0001\0\0\u0001\u0004\u1409\u0002",
            new Object[] { "b", "c" });
        break;
      case 3:
        result = new CommandHolderMessage();
        break;
      case 4:
        result = new GeneratedMessageLite.Builder(defaultInstance) {};
        break;
      case 5:
        result = defaultInstance;
        break;
      case 6:
        result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        break;
      default:
        break;
    }
    return result;
  }
}
