package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class EmptyExtensionMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final GeneratedExtension messageExtension;
  static {
    EmptyExtensionMessage2 instance = new EmptyExtensionMessage2(0);
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(EmptyExtensionMessage2.class, instance);
    messageExtension = GeneratedMessageLite.newSingularGeneratedExtension(
        CommandProto.DEFAULT_INSTANCE,
        instance,
        instance,
        null,
        459770925, // extension number
        FieldType.MESSAGE,
        EmptyExtensionMessage2.class);
  }

  private EmptyExtensionMessage2() {
  }

  public static final EmptyExtensionMessage2 DEFAULT_INSTANCE;

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg,
      Object extra) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: {
        Object info = newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0004\0",
            null);
        return info;
      }
      case 3:
        return new EmptyExtensionMessage2(0);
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

  public EmptyExtensionMessage2(int i) {
  }
}
