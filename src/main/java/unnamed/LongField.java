package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LongField extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final LongField DEFAULT_INSTANCE = new LongField(0);
  public long b;
  private int c;

  static {
    GeneratedMessageLite.registerDefaultInstance(LongField.class, DEFAULT_INSTANCE);
  }

  private LongField() {}

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
        // Field names are resolved reflectively by the message schema.
        Object[] objects = {"c", "b"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1002\0", objects);
      case 3:
        return new LongField(0);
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

  public LongField(int i) {}
}
