package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RequestAttachment extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final RequestAttachment DEFAULT_INSTANCE;
  public int b;
  public AttachmentExtra d;
  public AttachmentDetail c;
  private StringBytesMap e;

  static {
    RequestAttachment defaultInstance = new RequestAttachment(0);
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(RequestAttachment.class, defaultInstance);
  }

  private RequestAttachment() {}

  public RequestAttachment(int i) {}

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object a, Object b) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: {
        Object[] data = {"b", "c", "e", "d"};

        return GeneratedMessageLite.newMessageInfo(
          DEFAULT_INSTANCE,
          "\u0001\u0003\u0000\u0001"
            + "\u0001\u0007\u0003"
            + "\u0000\u0000\u0000"
            + "\u0001\u1009\u0000"
            + "\u0003\u1009\u0002"
            + "\u0007\u1009\u0006",
          data
        );
      }

      case 3:
        return new RequestAttachment(0);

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
