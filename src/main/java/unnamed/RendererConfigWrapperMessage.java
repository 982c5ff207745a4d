package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RendererConfigWrapperMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final RendererConfigWrapperMessage DEFAULT_INSTANCE;
  private int b;
  private RendererConfigMessage c;
  private byte memoizedIsInitialized = 2;

  private RendererConfigWrapperMessage() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    // Dispatch on the ordinal of the requested operation.
    switch (method.ordinal()) {
        case 3: // new instance
          return new RendererConfigWrapperMessage();
        case 4: // new builder
          return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
        case 2: // message info
          Object[] objects = new Object[]{"b", "c"};
          String info = "\u0001\u0001\u0000\u0001\ue2d9\u1a6d\ue2d9\u1a6d\u0001\u0000\u0000\u0001\ue2d9\u1a6d\u1409\u0000";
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
    DEFAULT_INSTANCE = new RendererConfigWrapperMessage();
    GeneratedMessageLite.registerDefaultInstance(RendererConfigWrapperMessage.class, DEFAULT_INSTANCE);
  }
}
