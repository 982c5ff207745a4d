package unnamed;
import com.google.protobuf.Duration;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LinkedRef extends GeneratedMessageLite
  implements MessageLiteOrBuilder {
  public static final LinkedRef DEFAULT_INSTANCE;
  private int d;
  public int c;
  public Duration b;

  private LinkedRef() {
  }

  public LinkedRef(int i) {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: {
        Object[] fields = new Object[]{"d", "b", "c", EnumVerifiers.linkedRefVerifier};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u180c\u0001", fields);
      }
      case 3:
        return new LinkedRef(0);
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

  static {
    DEFAULT_INSTANCE = new LinkedRef(0);
    GeneratedMessageLite.registerDefaultInstance(LinkedRef.class, DEFAULT_INSTANCE);
  }
}
