package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class MessageRefEnvelope extends GeneratedMessageLite
  implements MessageLiteOrBuilder {
  public static final MessageRefEnvelope DEFAULT_INSTANCE;
  public static final GeneratedMessageLite.GeneratedExtension messageExtension;
  public int c;
  public NestedPayload d;

  private MessageRefEnvelope() {
  }

  public MessageRefEnvelope(int i) {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: {
        Object[] fields = new Object[]{"c", "d"};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u1009\u0001", fields);
      }
      case 3:
        return new MessageRefEnvelope(0);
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

  static {
    DEFAULT_INSTANCE = new MessageRefEnvelope(0);
    GeneratedMessageLite.registerDefaultInstance(MessageRefEnvelope.class, DEFAULT_INSTANCE);
    messageExtension = GeneratedMessageLite.newSingularGeneratedExtension(
      ExtensionRoot.DEFAULT_INSTANCE, DEFAULT_INSTANCE,
      DEFAULT_INSTANCE, null, 409459387,
      WireFormat.FieldType.MESSAGE, MessageRefEnvelope.class
    );
  }
}
