package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SingleFieldMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final SingleFieldMessage DEFAULT_INSTANCE = new SingleFieldMessage();
  private int b;
  private PayloadProto c;
  private byte memoizedIsInitialized = 2;

  private SingleFieldMessage() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    // Dispatch on the ordinal of the requested operation.
    switch (method.ordinal()) {
        case 3: // new instance
          return new SingleFieldMessage();
        case 4: // new builder
          return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
        case 2: // message info
          Object[] objects = new Object[]{"b", "c"};
          String info = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        case 5: // default instance
          return DEFAULT_INSTANCE;
        case 6: // parser
          return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        case 0: // get memoized initialization state
          return this.memoizedIsInitialized;
        case 1: // set memoized initialization state
          this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
        default:
          return null;
    }
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(SingleFieldMessage.class, DEFAULT_INSTANCE);
  }
}
