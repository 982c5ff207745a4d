package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OneofRecord extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final OneofRecord DEFAULT_INSTANCE;

  static {
    OneofRecord refToDefaultInstance = new OneofRecord();
    registerDefaultInstance(OneofRecord.class, refToDefaultInstance);
    DEFAULT_INSTANCE = refToDefaultInstance;
  }

  // Oneof value and case; names are read by the message schema below.
  public Object c;
  public int b;
  private byte memoizedIsInitialized = 2;

  private OneofRecord() {
    b = 0;
  }

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: // memoized initialization state
        return memoizedIsInitialized;
      case 1: // set memoized initialization state
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      case 2: // message info
        {
          Object[] objects =
              new Object[] {
                "c",
                "b",
                EmptyMessageLite.class,
                ItemListMessage10.class,
              };
          String info =
              "\u0004\u0002\u0001\0\u0001\u0002\u0002\0\0\u0002\u0001\u043c\0"
              + "\u0002\u043c\0";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case 3: // new instance
        return new OneofRecord();
      case 4: // new builder
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5: // default instance
        return DEFAULT_INSTANCE;
      case 6: // parser
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }

    return null;
  }
}
