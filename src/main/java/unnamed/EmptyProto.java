package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private byte memoizedIsInitialized = 2;
  public static final  EmptyProto DEFAULT_INSTANCE = new  EmptyProto();

  static {
    GeneratedMessageLite.registerDefaultInstance(EmptyProto.class, DEFAULT_INSTANCE);
  }

  private  EmptyProto() {
    emptyProtobufList();
    emptyProtobufList();
    emptyProtobufList();
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    Object result = null;
    switch (method.ordinal()) {
      default:
        break;
      case 1:
        this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        break;
      case 0:
        result = memoizedIsInitialized;
        break;
      case 2:
        result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", null);
        break;
      case 3:
        result = new  EmptyProto();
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
}
