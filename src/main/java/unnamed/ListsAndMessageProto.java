package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ListsAndMessageProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
  // Field names are looked up by name through the message info strings.
  private int b;
  private ItemListProto c;
  private CommandProto d;
  private byte memoizedIsInitialized = 2;

  public static final ListsAndMessageProto DEFAULT_INSTANCE;

  private ListsAndMessageProto() {
    ByteString emptyBytes = ByteString.EMPTY;
    emptyProtobufList();
    emptyProtobufList();
    emptyProtobufList();
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    Object result = null;
    switch (method.ordinal()) {
      default:
        break;
      case 1:
        this.memoizedIsInitialized = ((byte)(arg0 == null ? 0 : 1));
        break;
      case 0:
        result = Byte.valueOf(this.memoizedIsInitialized);
        break;
      case 2:
        Object[] objects = { "b", "c", "d" };
        result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0003\u0002\0\0\u0002\u0001\u1409\u0001\u0003\u1409\u0003", objects);
        break;
      case 3:
        result = new ListsAndMessageProto();
        break;
      case 4:
        result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        break;
    }

    return result;
  }

  static {
    ListsAndMessageProto defaultInstance = new ListsAndMessageProto();
    GeneratedMessageLite.registerDefaultInstance(ListsAndMessageProto.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }
}
