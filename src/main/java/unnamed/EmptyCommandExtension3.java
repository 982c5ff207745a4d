package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

/**
 * Empty message registered as an extension of Command.
 */
public final class EmptyCommandExtension3 extends GeneratedMessageLite implements MessageLiteOrBuilder {

  private EmptyCommandExtension3() {}

  public static final EmptyCommandExtension3 DEFAULT_INSTANCE;

  // Extension of Command at field number 225399221
  public static final GeneratedMessageLite.GeneratedExtension commandExtension;

  static {
    EmptyCommandExtension3 defaultInstance = new EmptyCommandExtension3(0);
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(EmptyCommandExtension3.class, defaultInstance);
    commandExtension =
        GeneratedMessageLite.newSingularGeneratedExtension(
            CommandProto.DEFAULT_INSTANCE,
            DEFAULT_INSTANCE,
            DEFAULT_INSTANCE,
            null,
            225399221,
            WireFormat.FieldType.MESSAGE,
            EmptyCommandExtension3.class);
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: parser
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
      case 3: {
        return new EmptyCommandExtension3(0);
      }
      case 4: {
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      }
      default: {
        return null;
      }
    }
  }

  public EmptyCommandExtension3(int i) {}
}
