package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class SuggestEditableTextRequestProto extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final SuggestEditableTextRequestProto DEFAULT_INSTANCE;
  // Field names are referenced by name in the message info below.
  private int b;
  private ItemListProto g;
  private CommandProto c;
  private CommandProto d;
  private MetadataProto f;
  private PayloadProto e;
  private byte memoizedIsInitialized;

  private SuggestEditableTextRequestProto() {
    this.emptyProtobufList();
    this.emptyProtobufList();
    ByteString emptyBytes = ByteString.EMPTY;
    this.memoizedIsInitialized = 2;
  }

  static {
    SuggestEditableTextRequestProto defaultInstance = new SuggestEditableTextRequestProto();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(SuggestEditableTextRequestProto.class, defaultInstance);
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
        Object[] objects = new Object[]{"b", "e", "c", "g", "d", "f"};
        result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0004\u0012\u0005\u0000\u0000\u0005\u0004\u1409\u0005\n\u1409\u0003\u000e\u1409\u000e\u000f\u1409\u0004\u0012\u1409\r", objects);
        break;
      case 3:
        result = new SuggestEditableTextRequestProto();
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
