package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OneofValueChoice2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final OneofValueChoice2 DEFAULT_INSTANCE = new OneofValueChoice2();
  public Object c;
  public int b = 0;

  static {
    GeneratedMessageLite.registerDefaultInstance(OneofValueChoice2.class, DEFAULT_INSTANCE);
  }

  private OneofValueChoice2() {}

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
        // Field names are resolved reflectively by the message schema.
        Object[] objects = {"c", "b"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0001\0\u0001\u0004\u0004\0\0\0\u00013\0\u0002;\0\u0003:\0\u00047\0", objects);
      case 3:
        return new OneofValueChoice2();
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
