package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ExtendedIntPairMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final GeneratedExtension messageExtension;

  static {
    ExtendedIntPairMessage instance = new ExtendedIntPairMessage(0);
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(ExtendedIntPairMessage.class, instance);
    messageExtension = GeneratedMessageLite.newSingularGeneratedExtension(
        ExtendableHostMessage.DEFAULT_INSTANCE,
        instance,
        instance,
        null,
        1000, // extension number
        FieldType.MESSAGE,
        ExtendedIntPairMessage.class);
  }

  // Field names are resolved by name through the message info below.
  public int c;
  public int d;

  private ExtendedIntPairMessage() {
  }

  public static final ExtendedIntPairMessage DEFAULT_INSTANCE;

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
            "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u180c\0",
            new Object[] {
              "c",
              "d",
              EnumVerifierSet.PAIR_TYPE_VERIFIER,
            });
        return info;
      }
      case 3:
        return new ExtendedIntPairMessage(0);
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

  public ExtendedIntPairMessage(int i) {
  }
}
