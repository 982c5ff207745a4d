package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigOptionsWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ConfigOptionsWrapper DEFAULT_INSTANCE;
  public int b;
  public ConfigOptions c;
  private byte memoizedIsInitialized;

  static {
    ConfigOptionsWrapper mutable = new ConfigOptionsWrapper();
    DEFAULT_INSTANCE = mutable;
    GeneratedMessageLite.registerDefaultInstance(ConfigOptionsWrapper.class, mutable);
  }

  private ConfigOptionsWrapper() {
    this.memoizedIsInitialized = (byte) 2;
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);
      case 1:
        memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
        return null;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\uff91\u1f05\uff91\u1f05\u0001\u0000\u0000\u0001\uff91\u1f05\u1409\u0000", new Object[] {"b", "c"});
      case 3:
        return new ConfigOptionsWrapper();
      case 4:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }
    return null;
  }
}
