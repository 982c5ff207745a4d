package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class CacheRegistry extends GeneratedMessageLite implements MessageLiteOrBuilder {
  // Field names are referenced by name in the message info below.
  private int b;
  private ItemProto c;
  private EntryProto d;
  private ValueHolder2 e;
  private PageListHolder f;
  private EntryIndexHolder g;
  private CommandProto h;
  private CommandProto i;
  private CommandProto j;
  private ItemProto k;
  private ItemProto l;
  private CommandProto m;

  private CacheRegistry() {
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
        return new CacheRegistry();
      }
      case 4:  {
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      }
      case 2: {
        Object[] objects = new Object[] {
          "b",
          "c",
          "d",
          "e",
          "f",
          "g",
          "h",
          "i",
          "j",
          "k",
          "l",
          "m",
        };
        String info =
            "\u0004\u000b\u0000\u0001\u0005\u001b\u000b\u0000\u0000\u000b\u0005\u1409\u0004\u0007"
            + "\u1409\u0006\b\u1409\u0007\f\u1409\u000b\r\u1409\f\u0010\u1409\u000f\u0011"
            + "\u1409\u0010\u0015\u1409\u0014\u0017\u1409\u0016\u0018\u1409\u0017\u001b\u1409"
            + "\u001a";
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

  public static final CacheRegistry DEFAULT_INSTANCE;
  static {
    CacheRegistry defaultInstance = new CacheRegistry();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(CacheRegistry.class, defaultInstance);
  }

}
