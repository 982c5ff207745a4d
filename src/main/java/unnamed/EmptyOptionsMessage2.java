package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyOptionsMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final EmptyOptionsMessage2 defaultInstance = new EmptyOptionsMessage2(0);

  static {
    registerDefaultInstance(EmptyOptionsMessage2.class, defaultInstance);
  }

  private EmptyOptionsMessage2() {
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
        result = new EmptyOptionsMessage2(0);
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

  public EmptyOptionsMessage2(int ignored) {
  }
}
