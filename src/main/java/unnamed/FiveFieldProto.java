package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class FiveFieldProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
  // Field names are looked up by name through the message info strings.
  private int b;
  private ItemListProto c;
  private ItemListProto d;
  private ItemListProto e;
  private CommandProto f;

  private byte memoizedIsInitialized = 2;
  public static final FiveFieldProto DEFAULT_INSTANCE;

  private FiveFieldProto() {
    ByteString emptyBytes = ByteString.EMPTY;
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
        Object[] objects = { "b", "c", "d", "e", "f" };
        result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0003\u0006\u0004\0\0\u0004\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1409\u0005", objects);
        break;
      case 3:
        result = new FiveFieldProto();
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
    FiveFieldProto defaultInstance = new FiveFieldProto();
    GeneratedMessageLite.registerDefaultInstance(FiveFieldProto.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }
}
