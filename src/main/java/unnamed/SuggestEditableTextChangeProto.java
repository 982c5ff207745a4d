package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class SuggestEditableTextChangeProto extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final SuggestEditableTextChangeProto DEFAULT_INSTANCE;
  // Field names are referenced by name in the message info below.
  public int b;
  public int c;
  public Object d;
  public ItemListProto h;
  public MetadataProto e;
  public MetadataProto i;
  public MetadataProto j;
  private byte memoizedIsInitialized;
  public ProtobufList f;
  public ProtobufList g;
  public ByteString k;

  private SuggestEditableTextChangeProto() {
    this.c = 0;
    this.memoizedIsInitialized = 2;
    this.f = this.emptyProtobufList();
    this.g = this.emptyProtobufList();
    this.k = ByteString.EMPTY;
  }

  static {
    SuggestEditableTextChangeProto defaultInstance = new SuggestEditableTextChangeProto();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(SuggestEditableTextChangeProto.class, defaultInstance);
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
        Object[] objects = new Object[]{"d", "c", "b", ArtworkThumbnail.class, "e", "f", ItemListProto.class, "g", ItemListProto.class, "i", "k", Dimensions3.class, "h", "j"};
        result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\u0001\u0001\u0001\n\t\u0000\u0002\b\u0001\u043c\u0000\u0002\u1409\u0001\u0003\u041b\u0004\u041b\u0005\u1409\u0003\u0007\u100a\u0006\b\u043c\u0000\t\u1409\u0002\n\u1409\u0004", objects);
        break;
      case 3:
        result = new SuggestEditableTextChangeProto();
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
