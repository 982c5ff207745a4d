package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RequestContextConfigHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final RequestContextConfigHolder DEFAULT_INSTANCE;
  public RequestContext b;
  private int c;
  private byte memoizedIsInitialized = 2;

  static {
    RequestContextConfigHolder defaultInstance = new RequestContextConfigHolder();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(RequestContextConfigHolder.class, defaultInstance);
  }

  private RequestContextConfigHolder() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return this.memoizedIsInitialized;
      case 1:
        this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
        return null;
      case 2:
        Object[] objects = {"c", "b"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", objects);
      case 3:
        return new RequestContextConfigHolder();
      case 4:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
        return null;
    }
  }
}
