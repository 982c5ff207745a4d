package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class EnvelopeSettingsRequestEnvelope extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final EnvelopeSettingsRequestEnvelope DEFAULT_INSTANCE;
  public int b;
  public EnvelopeSettings c;
  public CounterMessage2 e;
  public ProtobufList d;

  static {
    EnvelopeSettingsRequestEnvelope defaultInstance = new EnvelopeSettingsRequestEnvelope();

    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(EnvelopeSettingsRequestEnvelope.class, defaultInstance);
  }

  private EnvelopeSettingsRequestEnvelope() {
    this.d = emptyProtobufList();
    // The value read here is not used.
    ByteString unusedDefault = ByteString.EMPTY;
  }

  private byte memoizedIsInitialized = 2;

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extraArgument) {
    Object obj = null;
    switch (method.ordinal()) {
      case 0:
        obj = Byte.valueOf(this.memoizedIsInitialized);
        break;
      case 1:
        this.memoizedIsInitialized = (byte) (argument == null ? 0 : 1);
        break;
      case 2:
        // The field names are resolved reflectively by the message schema.
        Object[] objArr = {"b", "c", "d", PlaybackRequestMessage.class, "e"};
        obj = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0005\u0003\u0000\u0001\u0002\u0001\u1409\u0000\u0002\u041b\u0005\u1009\u0001", objArr);
        break;
      case 3:
        obj = new EnvelopeSettingsRequestEnvelope();
        break;
      case 4:
        obj = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
        break;
      case 5:
        obj = DEFAULT_INSTANCE;
        break;
      case 6:
        obj = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        break;
      default:
        break;
    }
    return obj;
  }
}
