package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SettingsMessage6 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final SettingsMessage6 DEFAULT_INSTANCE;
  private int b;
  private CommandProto c;
  private byte memoizedIsInitialized;

  static {
    DEFAULT_INSTANCE = new SettingsMessage6();
    GeneratedMessageLite.registerDefaultInstance(SettingsMessage6.class, DEFAULT_INSTANCE);
  }

  private SettingsMessage6() {
    this.memoizedIsInitialized = 2;
    ByteString empty = ByteString.EMPTY;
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
        Object[] objects = {"b", "c"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", objects);
      }
      case 3:
        return new SettingsMessage6();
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
