package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class CacheCatalog extends GeneratedMessageLite implements MessageLiteOrBuilder {
  // Field names are referenced by name in the message info below.
  private int b;
  private ItemProto c;
  private EntryProto d;
  private ValueHolder2 e;
  private ItemProto f;
  private PageListHolder g;
  private EntryIndexHolder h;
  private CommandProto i;
  private CommandProto j;
  private ItemProto k;
  private CommandProto l;

  private CacheCatalog() {
    emptyProtobufList();
    ByteString empty = ByteString.EMPTY;
  }

  private byte memoizedIsInitialized = 2;
  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    // Cases follow the ordinals of MethodToInvoke.
    switch (method.ordinal()) {
      case 0:
      {
        return memoizedIsInitialized;
      }
      case 1:
      {
        memoizedIsInitialized = (arg0 == null ? (byte) 0 : (byte) 1);
        return null;
      }
      case 3:  {
        return new CacheCatalog();
      }
      case 4:  {
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      }
      case 2: {
        Object[] objects = new Object[] {
          "b",
          "c",
          "f",
          "h",
          "d",
          "i",
          "j",
          "e",
          "g",
          "k",
          "l",
        };
        String info =
            "\u0004\n\u0000\u0001\u0002\u0018\n\u0000\u0000\n\u0002\u1409\u0004\u0004\u1409\b"
            + "\u0007\u1409\u000b\t\u1409\u0006\f\u1409\u000e\r\u1409\u000f\u0012\u1409\u0007"
            + "\u0013\u1409\n\u0016\u1409\u0014\u0018\u1409\u0015";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      }
      default: return null;
    }
  }

  public static final CacheCatalog DEFAULT_INSTANCE;
  static {
    CacheCatalog defaultInstance = new CacheCatalog();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(CacheCatalog.class, defaultInstance);
  }

}
