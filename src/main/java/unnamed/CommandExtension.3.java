package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CommandExtension extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final CommandExtension DEFAULT_INSTANCE;

  static {
    CommandExtension message = new CommandExtension();
    DEFAULT_INSTANCE = message;
    GeneratedMessageLite.registerDefaultInstance(CommandExtension.class, message);
    extension = GeneratedMessageLite.newSingularGeneratedExtension(
        CommandOuterClass$Command.getDefaultInstance(),
        DEFAULT_INSTANCE,
        DEFAULT_INSTANCE,
        null,
        170382720,
        FieldType.MESSAGE,
        CommandExtension.class);
  }

  private CommandExtension() {
    ByteString bytes = ByteString.d;
  }

  public static final GeneratedExtension extension;

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 2: {
        String info =
            "\u0001\0";
        return newMessageInfo(DEFAULT_INSTANCE, info, null);
      }
      case 3:
        return new CommandExtension();
      case 4:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      case 0:
      case 1:
      case 7:
      default:
        return null;
    }
  }
}
