package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageB7 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final EmptyMessageB7 defaultInstance = new EmptyMessageB7(0);

  static {
    registerDefaultInstance(EmptyMessageB7.class, defaultInstance);
  }

  private EmptyMessageB7() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    Object result = null;
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
        result = newMessageInfo(defaultInstance, "\u0001\0", null);
        break;
      case 3:
        result = new EmptyMessageB7(0);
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

  public EmptyMessageB7(int ignored) {
  }
}
