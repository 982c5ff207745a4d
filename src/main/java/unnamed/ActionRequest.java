package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ActionRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ActionRequest DEFAULT_INSTANCE;
  public RequestContext b;
  private int f;
  private AttachedMessage g;
  private byte memoizedIsInitialized = 2;
  public Internal.ProtobufList c = emptyProtobufList();
  public String d = "";
  public ByteString e = ByteString.EMPTY;

  static {
    ActionRequest defaultInstance = new ActionRequest();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(ActionRequest.class, defaultInstance);
  }

  private ActionRequest() {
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
        Object[] objects = {"f", "b", "c", AttachedMessage.class, "e", "d", "g"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\u0006\u0005\u0000\u0001\u0003\u0001\u1409\u0000\u0002\u041b\u0004\u100a\u0005\u0005\u1008\u0001\u0006\u1409\u0002", objects);
      case 3:
        return new ActionRequest();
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
