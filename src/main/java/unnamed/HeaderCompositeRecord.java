package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class HeaderCompositeRecord extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final HeaderCompositeRecord DEFAULT_INSTANCE;

  static {
    HeaderCompositeRecord refToDefaultInstance = new HeaderCompositeRecord();
    registerDefaultInstance(HeaderCompositeRecord.class, refToDefaultInstance);
    DEFAULT_INSTANCE = refToDefaultInstance;
  }

  // Field names are read by the message schema below.
  public HeaderMessage b;
  public RequestMessage c;
  public NestedRequestMessage d;
  private int e;
  private byte memoizedIsInitialized = 2;

  private HeaderCompositeRecord() {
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
                "e",
                "b",
                "c",
                "d",
              };
          String info =
              "\u0004\u0003\0\u0001\u0001\u0004\u0003\0\0\u0001\u0001\u1009\0"
              + "\u0002\u1409\u0001\u0004\u1009\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case 3: // new instance
        return new HeaderCompositeRecord();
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
