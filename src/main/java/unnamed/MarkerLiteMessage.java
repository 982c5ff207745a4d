package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class MarkerLiteMessage extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
  public static final MarkerLiteMessage defaultInstance = new MarkerLiteMessage();

  private MarkerLiteMessage() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return memoizedIsInitialized;
      case 1:
        byte isInitialized = (byte) (arg0 == null ? 0 : 1);
        memoizedIsInitialized = isInitialized;
        return null;
      case 2:
        String info =
            "\u0001\0";
        return newMessageInfo(defaultInstance, info, null);
      case 3:
        return new MarkerLiteMessage();
      case 4:
        return new GeneratedMessageLite.ExtendableBuilder(defaultInstance) {};
      case 5:
        return defaultInstance;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
      default:
        return null;
    }
  }

  private byte memoizedIsInitialized = (byte) 2;

  static {
    GeneratedMessageLite.registerDefaultInstance(MarkerLiteMessage.class, defaultInstance);
  }
}
