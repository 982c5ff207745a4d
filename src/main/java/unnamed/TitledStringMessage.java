package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TitledStringMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final TitledStringMessage DEFAULT_INSTANCE;

  static {
    TitledStringMessage instance = new TitledStringMessage();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(TitledStringMessage.class, instance);
  }

  private TitledStringMessage() {
  }

  // Field names are resolved by name through the message info below.
  private int c;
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
            "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0",
            new Object[] {
              "c",
              "slotId",
            });
        return info;
      }
      case 3:
        return new TitledStringMessage();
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
