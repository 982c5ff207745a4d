package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PingRequest3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private PingRequest3() {
  }

  public PingRequest3(int unused) {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1,
      Object arg2) {
    Object new$;

    switch (method.ordinal()) {
      case 0: return (byte) 1;
      // new mutable instance
      case 3:
        new$ = new PingRequest3(0);
        break;

      // new builder
      case 4:
        new$ = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
        break;

      // build message info
      case 2:
        Object[] objects = null;

        new$ = newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", objects);
        break;

      // default instance
      case 5:
        new$ = DEFAULT_INSTANCE;
        break;

      // parser
      case 6:
        new$ = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        break;

      default:
        new$ = null;
    }

    return new$;
  }

  public static final PingRequest3 DEFAULT_INSTANCE;

  static {
    PingRequest3 generatedMessageLite = new PingRequest3(0);

    DEFAULT_INSTANCE = generatedMessageLite;
    GeneratedMessageLite.registerDefaultInstance(PingRequest3.class, generatedMessageLite);
  }
}
