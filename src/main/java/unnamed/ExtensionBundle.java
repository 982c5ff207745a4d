package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class ExtensionBundle extends GeneratedMessageLite.ExtendableMessage
  implements GeneratedMessageLite.ExtendableMessageOrBuilder {
  public static final GeneratedMessageLite.GeneratedExtension firstExtension;
  public static final GeneratedMessageLite.GeneratedExtension secondExtension;
  public static final GeneratedMessageLite.GeneratedExtension thirdExtension;
  public static final ExtensionBundle DEFAULT_INSTANCE;
  public int e;
  public int f;
  private byte memoizedIsInitialized;

  private ExtensionBundle() {
    memoizedIsInitialized = 2;
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);
      case 1:
        memoizedIsInitialized = arg0 != null ? (byte) 1 : (byte) 0;
        return null;
      case 2: {
        Object[] fields = new Object[]{"e", "f"};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u100b\u0000", fields);
      }
      case 3:
        return new ExtensionBundle();
      case 4:
        return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
        return null;
    }
  }

  static {
    DEFAULT_INSTANCE = new ExtensionBundle();
    GeneratedMessageLite.registerDefaultInstance(ExtensionBundle.class, DEFAULT_INSTANCE);
    firstExtension = GeneratedMessageLite.newSingularGeneratedExtension(
      ValueExtension.DEFAULT_INSTANCE, DEFAULT_INSTANCE,
      DEFAULT_INSTANCE, null, 504396738,
      WireFormat.FieldType.MESSAGE, ExtensionBundle.class
    );
    secondExtension = GeneratedMessageLite.newSingularGeneratedExtension(
      EmptyEnvelope.DEFAULT_INSTANCE, DEFAULT_INSTANCE,
      DEFAULT_INSTANCE, null, 504396739,
      WireFormat.FieldType.MESSAGE, ExtensionBundle.class
    );
    thirdExtension = GeneratedMessageLite.newSingularGeneratedExtension(
      TrailingExtension.DEFAULT_INSTANCE, DEFAULT_INSTANCE,
      DEFAULT_INSTANCE, null, 504396740,
      WireFormat.FieldType.MESSAGE, ExtensionBundle.class
    );
  }
}
