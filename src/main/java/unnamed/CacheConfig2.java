package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class CacheConfig2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  // Field names are referenced by name in the message info below.
  private int b;
  private ItemProto c;
  private ItemProto d;
  private ItemProto e;
  private ItemProto f;
  private OptionProto g;
  private OptionProto h;

  private CacheConfig2() {
    ByteString empty = ByteString.EMPTY;
    emptyProtobufList();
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
        return new CacheConfig2();
      }
      case 4:  {
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      }
      case 2: {
        Object[] objects = new Object[] {
          "b",
          "c",
          "d",
          "f",
          "g",
          "h",
          "e",
        };
        String info =
            "\u0004\u0006\u0000\u0001\u0002\u000b\u0006\u0000\u0000\u0006\u0002\u1409\u0003\u0003"
            + "\u1409\u0004\u0004\u1409\u0006\u0006\u1409\b\u0007\u1409\t\u000b\u1409\u0005";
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

  public static final CacheConfig2 DEFAULT_INSTANCE;
  static {
    CacheConfig2 defaultInstance = new CacheConfig2();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(CacheConfig2.class, defaultInstance);
  }

}
