package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class RangeBundle extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final RangeBundle DEFAULT_INSTANCE = new RangeBundle();
  private int d;
  public IntPair b;
  public ByteString c = ByteString.EMPTY;

  static {
    GeneratedMessageLite.registerDefaultInstance(RangeBundle.class, DEFAULT_INSTANCE);
  }

  private RangeBundle() {}

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
        // Field names are resolved reflectively by the message schema.
        Object[] objects = {"d", "b", "c"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1009\0\u0002\u100a\u0001", objects);
      case 3:
        return new RangeBundle();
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
}
