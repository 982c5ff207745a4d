package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigTriple extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ConfigTriple DEFAULT_INSTANCE;
  private ConfigEntry c;
  private ConfigEntry d;
  private ConfigEntry e;
  private int b;
  private byte memoizedIsInitialized = 2;

  static {
    ConfigTriple defaultInstance = new ConfigTriple();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(ConfigTriple.class, defaultInstance);
  }

  private ConfigTriple() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return this.memoizedIsInitialized;
      case 1:
        this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
        return null;
      case 2:
        Object[] objects = {"b", "c", "d", "e"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0002\u0004\u0003\u0000\u0000\u0003\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003", objects);
      case 3:
        return new ConfigTriple();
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
