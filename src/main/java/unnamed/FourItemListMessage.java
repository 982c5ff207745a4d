package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class FourItemListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private int b;
  private ItemListMessage c;
  private ItemListMessage d;
  private ItemListMessage e;
  private ItemListMessage f;
  private CommandProto g;
  private byte isInitialized = 2;

  private FourItemListMessage() {
    emptyProtobufList();
    ByteString cert = ByteString.EMPTY;
  }

  public static final FourItemListMessage defaultInstance = new FourItemListMessage();

  static {
    registerDefaultInstance(FourItemListMessage.class, defaultInstance);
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
            "\u0001\u0005\0\u0001\u0001\u0007\u0005\0\0\u0005\u0001\u1409\0\u0002\u1409\u0001\u0004\u1409\u0003\u0005\u1409\u0004\u0007\u1409\u0006",
            new Object[] { "b", "c", "d", "e", "f", "g" });
        break;
      case 3:
        result = new FourItemListMessage();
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
