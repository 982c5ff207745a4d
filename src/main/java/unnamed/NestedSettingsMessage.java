package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NestedSettingsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

  public static final NestedSettingsMessage DEFAULT_INSTANCE = new NestedSettingsMessage();

  public int position;
  public int length;
  public int count;
  public NestedSettingsMessage child;
  public boolean enabled;
  public RouteOptions timestamp;
  public ByteString payload = ByteString.EMPTY;
  public int cachedSize = -1;

  static {
    GeneratedMessageLite.registerDefaultInstance(NestedSettingsMessage.class, DEFAULT_INSTANCE);
  }

  private NestedSettingsMessage() {}

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
          Object[] objects = new Object[] {
            "position", "payload", "length", "cachedSize", "enabled", "count", "child", "timestamp"
          };
          return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\0\u0001\u0001\b\u0007\0\0\0\u0001\u100a\0\u0002\u1004\u0001\u0003\u1004\u0002\u0005\u1007\u0005\u0006\u1004\u0003\u0007\u1009\u0004\b\u1009\u0006", objects);
      case 3:
        return new NestedSettingsMessage();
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
