package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class ItemProto2 extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
  public static final ItemProto2 DEFAULT_INSTANCE;
  private byte memoizedIsInitialized = 2;

  private ItemProto2() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    // Dispatch on the ordinal of the requested operation.
    switch (method.ordinal()) {
        case 3: // new instance
          return new ItemProto2();
        case 4: // new builder
          return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
        case 2: // message info
          String info = "\u0004\u0000";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, null);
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
    DEFAULT_INSTANCE = new ItemProto2();
    GeneratedMessageLite.registerDefaultInstance(ItemProto2.class, DEFAULT_INSTANCE);
  }
}
