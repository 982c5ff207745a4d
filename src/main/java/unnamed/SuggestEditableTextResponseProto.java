package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class SuggestEditableTextResponseProto extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final SuggestEditableTextResponseProto DEFAULT_INSTANCE;
  // Field names are referenced by name in the message info below.
  private int b;
  private ItemListProto c;
  private byte memoizedIsInitialized;

  private SuggestEditableTextResponseProto() {
    ByteString emptyBytes = ByteString.EMPTY;
    this.emptyProtobufList();
    this.memoizedIsInitialized = 2;
  }

  static {
    SuggestEditableTextResponseProto defaultInstance = new SuggestEditableTextResponseProto();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(SuggestEditableTextResponseProto.class, defaultInstance);
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object other, Object extra) {
    Object result;
    switch (method.ordinal()) {
      case 0:
        result = this.memoizedIsInitialized;
        break;
      case 1:
        byte initialized;
        if (other == null) {
          initialized = 0;
        } else {
          initialized = 1;
        }

        this.memoizedIsInitialized = initialized;
        result = null;
        break;
      case 2:
        Object[] objects = new Object[]{"b", "c"};
        result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0003\u0003\u0001\u0000\u0000\u0001\u0003\u1409\u0002", objects);
        break;
      case 3:
        result = new SuggestEditableTextResponseProto();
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
      default:
        result = null;
    }

    return result;
  }
}
