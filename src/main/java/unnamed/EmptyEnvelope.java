package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class EmptyEnvelope extends GeneratedMessageLite.ExtendableMessage
  implements GeneratedMessageLite.ExtendableMessageOrBuilder {
  public static final EmptyEnvelope DEFAULT_INSTANCE;
  private byte memoizedIsInitialized;

  private EmptyEnvelope() {
    memoizedIsInitialized = 2;
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);
      case 1:
        memoizedIsInitialized = arg0 != null ? (byte) 1 : (byte) 0;
        return null;
      case 2:
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
      case 3:
        return new EmptyEnvelope();
      case 4:
        return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
        return null;
    }
  }

  static {
    DEFAULT_INSTANCE = new EmptyEnvelope();
    GeneratedMessageLite.registerDefaultInstance(EmptyEnvelope.class, DEFAULT_INSTANCE);
  }
}
