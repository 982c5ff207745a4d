package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.ByteString;

public final class EmptyCommandExtensionMessage2 extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final GeneratedMessageLite.GeneratedExtension commandExtension;

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method) {
      case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case NEW_MUTABLE_INSTANCE:
        return new EmptyCommandExtensionMessage2();
      case NEW_BUILDER:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case BUILD_MESSAGE_INFO:
        Object[] objects = null;
        return newMessageInfo(
            DEFAULT_INSTANCE, 
"\u0004\u0000", objects);
      case GET_PARSER:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
    }
    return null;
  }
  public static final EmptyCommandExtensionMessage2 DEFAULT_INSTANCE = new EmptyCommandExtensionMessage2();

  private EmptyCommandExtensionMessage2() {
    // Reads the shared default value; the local itself is never used.
    ByteString bytes = ByteString.EMPTY;
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(EmptyCommandExtensionMessage2.class, DEFAULT_INSTANCE);
    commandExtension = GeneratedMessageLite.newSingularGeneratedExtension(
        CommandProto.DEFAULT_INSTANCE,
        DEFAULT_INSTANCE,
        DEFAULT_INSTANCE,
        null,
        525000106,
        FieldType.MESSAGE,
        EmptyCommandExtensionMessage2.class);
  }
}
