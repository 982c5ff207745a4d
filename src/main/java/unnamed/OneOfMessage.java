package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OneOfMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final OneOfMessage DEFAULT_INSTANCE;

  public Object c;

  public int b = 0;

  private OneOfMessage() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    // Dispatch on the ordinal of the requested operation.
    switch (method.ordinal()) {
        case 0: return (byte) 1;
        case 3: // new instance
          return new OneOfMessage();
        case 4: // new builder
          return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
        case 2: // message info
          Object[] objects = new Object[]{"c", "b", PairMessage.class};
          String info = "\u0004\u0001\u0001\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001<\u0000";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        case 5: // default instance
          return DEFAULT_INSTANCE;
        case 6: // parser
          return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }
    return null;
  }

  static {
    DEFAULT_INSTANCE = new OneOfMessage();
    GeneratedMessageLite.registerDefaultInstance(OneOfMessage.class, DEFAULT_INSTANCE);
  }
}
