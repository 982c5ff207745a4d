package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class IntListExtension extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final GeneratedMessageLite.GeneratedExtension generatedExtension;

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method) {
      case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case NEW_MUTABLE_INSTANCE:
        return new IntListExtension();
      case NEW_BUILDER:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case BUILD_MESSAGE_INFO:
        Object[] objects = null;
        return newMessageInfo(
            DEFAULT_INSTANCE, 
"\u0001\u0000", objects);
      case GET_PARSER:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
    }
    return null;
  }
  public static final IntListExtension DEFAULT_INSTANCE = new IntListExtension();

  private IntListExtension() {
    emptyIntList();
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(IntListExtension.class, DEFAULT_INSTANCE);
    generatedExtension = GeneratedMessageLite.newSingularGeneratedExtension(
        EmptyMessageFour.DEFAULT_INSTANCE,
        DEFAULT_INSTANCE,
        DEFAULT_INSTANCE,
        null,
        386334484,
        FieldType.MESSAGE,
        IntListExtension.class);
  }
}
