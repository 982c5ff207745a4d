package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ValueWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ValueWrapper DEFAULT_INSTANCE = new ValueWrapper();
  // Field names are looked up reflectively through the message info below.
  public Object c;
  public int b = 0;
  private byte memoizedIsInitialized = 2;

  static {
    GeneratedMessageLite.registerDefaultInstance(ValueWrapper.class, DEFAULT_INSTANCE);
  }

  private ValueWrapper() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return memoizedIsInitialized;
      case 1:
        memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
        return null;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0001\0\uec64\u2ffb\uec64\u2ffb\u0001\0\0\u0001\uec64\u2ffb\u043c\0", new Object[] { "c", "b", WrappedMessage.class});
      case 3:
        return new ValueWrapper();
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
