package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SimpleWrapperMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private int b;
  private SimpleMessage c;
  private byte isInitialized = 2;

  private SimpleWrapperMessage() {
  }

  public static final SimpleWrapperMessage defaultInstance = new SimpleWrapperMessage();

  static {
    registerDefaultInstance(SimpleWrapperMessage.class, defaultInstance);
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    Object result = null;
    switch (method.ordinal()) {
      case 0:
        result = isInitialized;
        break;
      case 1:
        isInitialized = arg0 == null ? (byte) 0 : (byte) 1;
        break;
      case 2:
        result = newMessageInfo(
            defaultInstance,
            "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1409\0",
            new Object[] { "b", "c" });
        break;
      case 3:
        result = new SimpleWrapperMessage();
        break;
      case 4:
        result = new GeneratedMessageLite.Builder(defaultInstance) {};
        break;
      case 5:
        result = defaultInstance;
        break;
      case 6:
        result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        break;
      default:
        break;
    }
    return result;
  }
}
