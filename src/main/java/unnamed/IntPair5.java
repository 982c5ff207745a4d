package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntPair5 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final IntPair5 DEFAULT_INSTANCE = new IntPair5(0);
  public int b;
  public int c;
  private int d;

  static {
    GeneratedMessageLite.registerDefaultInstance(IntPair5.class, DEFAULT_INSTANCE);
  }

  private IntPair5() {}

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
        // Field names are resolved reflectively by the message schema.
        Object[] objects = {"d", "b", "c"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1004\0\u0002\u1004\u0001", objects);
      case 3:
        return new IntPair5(0);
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

  public IntPair5(int i) {}
}
