package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class FiveMemberProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
  // Field names are looked up by name through the message info strings.
  private ItemListProto d;
  private HeartbeatProto f;
  private ItemListProto c;
  private Envelope3 g;
  private HeartbeatProto e;

  private int b;
  private byte memoizedIsInitialized = 2;

  public static final FiveMemberProto DEFAULT_INSTANCE;

  private FiveMemberProto() {
    ByteString emptyBytes = ByteString.EMPTY;
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    Object result = null;
    switch (method.ordinal()) {
      default:
        break;
      case 1:
        this.memoizedIsInitialized = ((byte)(arg0 == null ? 0 : 1));
        break;
      case 0:
        result = Byte.valueOf(this.memoizedIsInitialized);
        break;
      case 2:
        Object[] objects = { "b", "c", "e", "f", "d", "g" };
        result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\u0005\u0001\u1409\0\u0002\u1409\u0002\u0003\u1409\u0003\u0004\u1409\u0001\u0005\u1409\u0004", objects);
        break;
      case 3:
        result = new FiveMemberProto();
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
    }

    return result;
  }

  static {
    FiveMemberProto defaultInstance = new FiveMemberProto();
    GeneratedMessageLite.registerDefaultInstance(FiveMemberProto.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

}
