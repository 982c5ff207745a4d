package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RenderJob extends GeneratedMessageLite implements MessageLiteOrBuilder {
  // presence bits of the fields below
  public int b;
  public FrameInfo c;
  public AudioFormat d;
  public ProfileRecord e;

  private RenderJob() {
  }

  public RenderJob(int unused) {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1,
      Object arg2) {
    Object new$;

    switch (method.ordinal()) {
      case 0: return (byte) 1;
      // new mutable instance
      case 3:
        new$ = new RenderJob(0);
        break;

      // new builder
      case 4:
        new$ = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
        break;

      // build message info
      case 2:
        Object[] objects = { "b", "c", "d", "e" };

        new$ = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1009\0\u0002\u1009\u0001\u0003\u1009\u0002", objects);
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

  public static final RenderJob DEFAULT_INSTANCE;

  static {
    RenderJob generatedMessageLite = new RenderJob(0);

    DEFAULT_INSTANCE = generatedMessageLite;
    GeneratedMessageLite.registerDefaultInstance(RenderJob.class, generatedMessageLite);
  }
}
