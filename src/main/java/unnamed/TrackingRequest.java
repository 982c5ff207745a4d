package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TrackingRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final TrackingRequest DEFAULT_INSTANCE;
  public RequestContext b;
  public AttachedMessage c;
  private RequestSettings e;
  private int d;
  private byte memoizedIsInitialized = 2;

  static {
    TrackingRequest defaultInstance = new TrackingRequest();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(TrackingRequest.class, defaultInstance);
  }

  private TrackingRequest() {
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
        Object[] objects = {"d", "b", "c", "e"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0309\u0003\u0000\u0000\u0003\u0001\u1409\u0000\u0002\u1409\u0001\u0309\u1409\u0002", objects);
      case 3:
        return new TrackingRequest();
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
