package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CommandExtensionMessage extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final ExtensionDescriptor commandExtension;

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method) {
      case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case NEW_MUTABLE_INSTANCE:
        return new CommandExtensionMessage();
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
  public static final CommandExtensionMessage DEFAULT_INSTANCE = new CommandExtensionMessage();

  private CommandExtensionMessage() {
    // Reads the shared default value; the local itself is never used.
    ProtoBytes bytes = ProtoBytes.DEFAULT;
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(CommandExtensionMessage.class, DEFAULT_INSTANCE);
    commandExtension = GeneratedMessageLite.newSingularGeneratedExtension(
        CommandOuterClass$Command.getDefaultInstance(),
        DEFAULT_INSTANCE,
        DEFAULT_INSTANCE,
        null,
        525000106,
        FieldType.MESSAGE,
        CommandExtensionMessage.class);
  }
}
