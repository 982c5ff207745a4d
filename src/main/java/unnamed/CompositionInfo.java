package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CompositionInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
  // presence bits of the fields below
  public int b;
  public ColorConfig c;
  public SegmentInfo d;
  public WatermarkSegmentInfo e;
  public int f;

  private CompositionInfo() {
  }

  public CompositionInfo(int unused) {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1,
      Object arg2) {
    Object new$;

    switch (method.ordinal()) {
      case 0: return (byte) 1;
      // new mutable instance
      case 3:
        new$ = new CompositionInfo(0);
        break;

      // new builder
      case 4:
        new$ = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
        break;

      // build message info
      case 2:
        Object[] objects = { "b", "c", "d", "e", "f" };

        new$ = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0004\u0007\u0004\0\0\0\u0004\u1009\0\u0005\u1009\u0001\u0006\u1009\u0002\u0007\u1004\u0003", objects);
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

  public static final CompositionInfo DEFAULT_INSTANCE;

  static {
    CompositionInfo generatedMessageLite = new CompositionInfo(0);

    DEFAULT_INSTANCE = generatedMessageLite;
    GeneratedMessageLite.registerDefaultInstance(CompositionInfo.class, generatedMessageLite);
  }
}
