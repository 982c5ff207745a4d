package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.WireFormat.FieldType;

public final class EmptyCommandExtension2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final EmptyCommandExtension2 DEFAULT_INSTANCE;

  static {
    EmptyCommandExtension2 message = new EmptyCommandExtension2();
    DEFAULT_INSTANCE = message;
    GeneratedMessageLite.registerDefaultInstance(EmptyCommandExtension2.class, message);
    extension = GeneratedMessageLite.newSingularGeneratedExtension(
        CommandProto.DEFAULT_INSTANCE,
        DEFAULT_INSTANCE,
        DEFAULT_INSTANCE,
        null,
        170382720,
        FieldType.MESSAGE,
        EmptyCommandExtension2.class);
  }

  private EmptyCommandExtension2() {
    ByteString bytes = ByteString.EMPTY;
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
        return new EmptyCommandExtension2();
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
