package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CacheSnapshot2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  // Field names are referenced by name in the message info below.
  private int b;
  private CacheCatalog c;
  private CommandPairBlock d;
  private ConfigBundle e;
  private CacheSettings f;
  private CacheRegistry g;
  private ItemPairBlock h;
  private LoadOptionsMessage i;

  private CacheSnapshot2() {}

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
        return new CacheSnapshot2();
      }
      case 4:  {
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      }
      case 2: {
        Object[] objects = new Object[] {
          "b",
          "h",
          "c",
          "e",
          "i",
          "d",
          "f",
          "g",
        };
        String info =
            "\u0004\u0007\u0000\u0001\ufbd0\u23dd\uf6dd\u641c\u0007\u0000\u0000\u0007\ufbd0\u23dd"
            + "\u1409\u0005\uf354\u2406\u1409\u0000\uf379\u2406\u1409\u0002\uf2ec\u2eca\u1409"
            + "\u0006\ued84\u40f2\u1409\u0001\ue1ea\u62ff\u1409\u0003\uf6dd\u641c\u1409\u0004";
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

  public static final CacheSnapshot2 DEFAULT_INSTANCE;
  static {
    CacheSnapshot2 defaultInstance = new CacheSnapshot2();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(CacheSnapshot2.class, defaultInstance);
  }

}
