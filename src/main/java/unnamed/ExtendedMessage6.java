package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ExtendedMessage6 extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final GeneratedMessageLite.GeneratedExtension generatedExtension;

  public int c;

  private String e;

  private MessageConfig d;

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method) {
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case NEW_MUTABLE_INSTANCE:
        return new ExtendedMessage6();
      case NEW_BUILDER:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case BUILD_MESSAGE_INFO:
        Object[] objects = new Object[] {
            "c",
            "d",
            "e",
        };
        return newMessageInfo(
            DEFAULT_INSTANCE, 
"\u0004\u0002\u0000\u0001\u0001\u0003\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0003\u1208\u0001", objects);
      case GET_PARSER:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      case GET_MEMOIZED_IS_INITIALIZED:
        return memoizedIsInitialized;
      case SET_MEMOIZED_IS_INITIALIZED:
        memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
        return null;
      default:
    }
    return null;
  }
  public static final ExtendedMessage6 DEFAULT_INSTANCE = new ExtendedMessage6();

  private byte memoizedIsInitialized = 2;

  private ExtendedMessage6() {
    emptyProtobufList();
    this.e = "";
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(ExtendedMessage6.class, DEFAULT_INSTANCE);
    generatedExtension = GeneratedMessageLite.newSingularGeneratedExtension(
        EmptyLiteMessage.DEFAULT_INSTANCE,
        DEFAULT_INSTANCE,
        DEFAULT_INSTANCE,
        null,
        512985100,
        FieldType.MESSAGE,
        ExtendedMessage6.class);
  }
}
