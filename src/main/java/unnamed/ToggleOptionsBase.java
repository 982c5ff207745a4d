package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class ToggleOptionsBase extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
  private ToggleOptionsBase() {}

  public static final ToggleOptionsBase DEFAULT_INSTANCE;
  static {
    ToggleOptionsBase defaultInstance = new ToggleOptionsBase();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(ToggleOptionsBase.class, defaultInstance);
  }

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    // Dispatches on the ordinal of the requested operation.
    switch (method.ordinal()) {
      case 0: { // memoized initialization state
        return memoizedInitialized;
      }
      case 1: { // store memoized initialization state
        memoizedInitialized = arg0 == null ? (byte) 0 : (byte) 1;
        break;
      }
      case 2: { // message layout info
          String info =
              "\u0004\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, null);
      }
      case 3: { // new instance
        return new ToggleOptionsBase();
      }
      case 4: { // new builder
        return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
      }
      case 5: { // default instance
        return DEFAULT_INSTANCE;
      }
      case 6: { // parser
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }
  }
  return null;
}
private byte memoizedInitialized = (byte) 2;
}
