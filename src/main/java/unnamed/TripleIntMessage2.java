package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TripleIntMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final TripleIntMessage2 DEFAULT_INSTANCE;

  static {
    TripleIntMessage2 instance = new TripleIntMessage2(0);
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(TripleIntMessage2.class, instance);
  }

  private TripleIntMessage2() {
  }

  // Field names are resolved by name through the message info below.
  public int b;
  public int c;
  public int d;

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg,
      Object extra) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: {
        Object info = newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u180c\0\u0002\u1004\u0001",
            new Object[] {
              "b",
              "c",
              EnumVerifierTable.TRIPLE_TYPE_VERIFIER,
              "d",
            });
        return info;
      }
      case 3:
        return new TripleIntMessage2(0);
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

  public TripleIntMessage2(int i) {
  }
}
