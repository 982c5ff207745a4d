package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TwoFieldMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private int b;
  private ResponseBundle c;
  private LinkedPairMessage d;
  private byte isInitialized = 2;

  private TwoFieldMessage() {
  }

  public static final TwoFieldMessage defaultInstance = new TwoFieldMessage();

  static {
    registerDefaultInstance(TwoFieldMessage.class, defaultInstance);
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
            "\u0001\u0002\0\u0001\uf2a1\u264b\ue264\u2a5d\u0002\0\0\u0002\uf2a1\u264b\u1409\0\ue264\u2a5d\u1409\u0001",
            new Object[] { "b", "c", "d" });
        break;
      case 3:
        result = new TwoFieldMessage();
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
