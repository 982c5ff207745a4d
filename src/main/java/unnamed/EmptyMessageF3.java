package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageF3 extends GeneratedMessageLite
    implements MessageLiteOrBuilder {

  public static final EmptyMessageF3 DEFAULT_INSTANCE = new EmptyMessageF3(0);

  static {
    GeneratedMessageLite.registerDefaultInstance(
        EmptyMessageF3.class, DEFAULT_INSTANCE);
  }

  private EmptyMessageF3() {
  }

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: {
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
      }
      case 3: {
        return new EmptyMessageF3(0);
      }
      case 4: {
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      }
      default: {
        return null;
      }
    }
  }

  public EmptyMessageF3(int unused) {
  }
}
