package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DecoderStats extends GeneratedMessageLite implements MessageLiteOrBuilder {
  // presence bits of the fields below
  public int b;
  public int c;
  public int d;

  private DecoderStats() {
  }

  public DecoderStats(int unused) {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1,
      Object arg2) {
    Object new$;

    switch (method.ordinal()) {
      case 0: return (byte) 1;
      // new mutable instance
      case 3:
        new$ = new DecoderStats(0);
        break;

      // new builder
      case 4:
        new$ = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
        break;

      // build message info
      case 2:
        Object[] objects = { "b", "c", EnumRangeValidator.TRANSMUX_DECISION_VALIDATOR, "d", EnumRangeValidator.TRANSMUX_DECISION_VALIDATOR };

        new$ = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u180c\0\u0002\u180c\u0001", objects);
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

  public static final DecoderStats DEFAULT_INSTANCE;

  static {
    DecoderStats generatedMessageLite = new DecoderStats(0);

    DEFAULT_INSTANCE = generatedMessageLite;
    GeneratedMessageLite.registerDefaultInstance(DecoderStats.class, generatedMessageLite);
  }
}
