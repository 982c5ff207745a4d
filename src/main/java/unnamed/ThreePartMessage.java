package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ThreePartMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ThreePartMessage DEFAULT_INSTANCE;
  private int b;
  private SettingsMessage6 c;
  private SettingsMessage6 d;
  private SettingsMessage6 e;
  private byte memoizedIsInitialized;

  static {
    DEFAULT_INSTANCE = new ThreePartMessage();
    GeneratedMessageLite.registerDefaultInstance(ThreePartMessage.class, DEFAULT_INSTANCE);
  }

  private ThreePartMessage() {
    this.memoizedIsInitialized = 2;
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    // The requested operation is identified by its ordinal.
    switch (method.ordinal()) {
      case 0:
        return this.memoizedIsInitialized;
      case 1:
        this.memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
        return null;
      case 2: {
        Object[] objects = {"b", "c", "d", "e"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0003\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002", objects);
      }
      case 3:
        return new ThreePartMessage();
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
