package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageH2 extends GeneratedMessageLite
    implements MessageLiteOrBuilder {

  public static final EmptyMessageH2 DEFAULT_INSTANCE = new EmptyMessageH2(0);

  static {
    GeneratedMessageLite.registerDefaultInstance(
        EmptyMessageH2.class, DEFAULT_INSTANCE);
  }

  private EmptyMessageH2() {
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
        return new EmptyMessageH2(0);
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

  public EmptyMessageH2(int unused) {
  }
}
