package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class StringIntTimedCommand extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final StringIntTimedCommand DEFAULT_INSTANCE;

  static {
    StringIntTimedCommand command = new StringIntTimedCommand();
    DEFAULT_INSTANCE = command;
    GeneratedMessageLite.registerDefaultInstance(StringIntTimedCommand.class, command);
    extension = GeneratedMessageLite.newSingularGeneratedExtension(
        CommandProto.DEFAULT_INSTANCE,
        DEFAULT_INSTANCE,
        DEFAULT_INSTANCE,
        null,
        428067722,
        FieldType.MESSAGE,
        StringIntTimedCommand.class);
  }

  private StringIntTimedCommand() {
  }

  public int c;
  public long d;
  public String e = "";

  public static final GeneratedExtension extension;

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 2: {
        Object[] objects = {
          "c",
          "d",
          "e",
        };
        String info = "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1002\0\u0002\u1008\u0001";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new StringIntTimedCommand();
      case 4:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      case 0:
          return (byte) 1;
      case 1:
      case 7:
      default:
        return null;
    }
  }
}
