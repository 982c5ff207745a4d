package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntPairMessage8 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final IntPairMessage8 DEFAULT_INSTANCE;

  public int b;

  public int c;

  private int d;

  private IntPairMessage8() {
  }

  public IntPairMessage8(int ignored) {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    // Dispatch on the ordinal of the requested operation.
    switch (method.ordinal()) {
        case 0: return (byte) 1;
        case 3: // new instance
          return new IntPairMessage8(0);
        case 4: // new builder
          return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
        case 2: // message info
          Object[] objects = new Object[]{"d", "b", "c"};
          String info = "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u100c\u0001";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        case 5: // default instance
          return DEFAULT_INSTANCE;
        case 6: // parser
          return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }
    return null;
  }

  static {
    DEFAULT_INSTANCE = new IntPairMessage8(0);
    GeneratedMessageLite.registerDefaultInstance(IntPairMessage8.class, DEFAULT_INSTANCE);
  }
}
