package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OneOfTypedMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final OneOfTypedMessage DEFAULT_INSTANCE;

  public Object c;

  public int b = 0;

  private OneOfTypedMessage() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    // Dispatch on the ordinal of the requested operation.
    switch (method.ordinal()) {
        case 0: return (byte) 1;
        case 3: // new instance
          return new OneOfTypedMessage();
        case 4: // new builder
          return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
        case 2: // message info
          Object[] objects = new Object[]{"c", "b", CommandDefaults.DEFAULT_LABEL};
          String info = "\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u083f\u0000";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        case 5: // default instance
          return DEFAULT_INSTANCE;
        case 6: // parser
          return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }
    return null;
  }

  static {
    DEFAULT_INSTANCE = new OneOfTypedMessage();
    GeneratedMessageLite.registerDefaultInstance(OneOfTypedMessage.class, DEFAULT_INSTANCE);
  }
}
