package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IdStringMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final IdStringMessage DEFAULT_INSTANCE;

  static {
    IdStringMessage instance = new IdStringMessage();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(IdStringMessage.class, instance);
  }

  private IdStringMessage() {}

  // Field names are resolved by name through the message info below.
  public int delayMillis;
  private int d;
  public String slotId = "";

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg,
      Object extra) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: {
        Object info = newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u1004\u0001",
            new Object[] {
              "d",
              "slotId",
              "delayMillis",
            });
        return info;
      }
      case 3:
        return new IdStringMessage();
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
