package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PingResponse2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private PingResponse2() {
  }

  public PingResponse2(int unused) {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1,
      Object arg2) {
    Object new$;

    switch (method.ordinal()) {
      case 0: return (byte) 1;
      // new mutable instance
      case 3:
        new$ = new PingResponse2(0);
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

  public static final PingResponse2 DEFAULT_INSTANCE;

  static {
    PingResponse2 generatedMessageLite = new PingResponse2(0);

    DEFAULT_INSTANCE = generatedMessageLite;
    GeneratedMessageLite.registerDefaultInstance(PingResponse2.class, generatedMessageLite);
  }
}
