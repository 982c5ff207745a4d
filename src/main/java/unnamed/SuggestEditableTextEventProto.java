package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.Internal.ProtobufList;

public final class SuggestEditableTextEventProto extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final SuggestEditableTextEventProto DEFAULT_INSTANCE;
  // Field names are referenced by name in the message info below.
  public int b;
  public int c;
  public Object d;
  public ArtworkThumbnail e;
  public ItemListProto g;
  public ItemListProto h;
  public MetadataProto j;
  public MetadataProto k;
  private byte memoizedIsInitialized;
  public IntList f;
  public ProtobufList i;
  public ByteString l;

  private SuggestEditableTextEventProto() {
    this.c = 0;
    this.memoizedIsInitialized = 2;
    this.f = this.emptyIntList();
    this.i = this.emptyProtobufList();
    this.l = ByteString.EMPTY;
  }

  static {
    SuggestEditableTextEventProto defaultInstance = new SuggestEditableTextEventProto();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(SuggestEditableTextEventProto.class, defaultInstance);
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
        Object[] objects = new Object[]{"d", "c", "b", "e", "g", "h", "i", ItemListProto.class, "j", "k", "l", ArtworkThumbnail.class, Dimensions3.class, "f"};
        result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\n\u0001\u0001\u0001\u000b\n\u0000\u0002\b\u0001\u1409\u0001\u0002\u1409\u0002\u0003\u1409\u0003\u0004\u041b\u0005\u1409\u0004\u0006\u1409\u0005\b\u100a\u0007\t\u043c\u0000\n\u043c\u0000\u000b\u001d", objects);
        break;
      case 3:
        result = new SuggestEditableTextEventProto();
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
