package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChannelImageEntityProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
  // Field names are looked up by name through the message info strings.
  private byte memoizedIsInitialized = 2;
  public String c = "";
  public RepeatedItemsMessage2 d;
  public boolean e;
  public int f;
  public static final ChannelImageEntityProto DEFAULT_INSTANCE;
  public int b;

  private ChannelImageEntityProto() {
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
        Object[] objects = { "b", "c", "d", "e", "f", UploadStatusVerifier.verifier };
        result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0007\u0004\0\0\u0001\u0001\u1008\0\u0005\u1409\u0001\u0006\u1007\u0002\u0007\u180c\u0003", objects);
        break;
      case 3:
        result = new ChannelImageEntityProto();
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
    ChannelImageEntityProto defaultInstance = new ChannelImageEntityProto();
    GeneratedMessageLite.registerDefaultInstance(ChannelImageEntityProto.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }
}
