package unnamed;
import com.google.protobuf.GeneratedMessageLite;

/**
 * The container spec message that a blocks container is created from (serialized for the native
 * runtime); its data travel in extensions (ValueExtension, MessageRefEnvelope, ThumbnailEditsRequest).
 * Its own fields are not read by the code yet.
 */
public final class ExtensionRoot extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
  public static final ExtensionRoot DEFAULT_INSTANCE;

  static {
    ExtensionRoot test = new ExtensionRoot();
    DEFAULT_INSTANCE = test;
    GeneratedMessageLite.registerDefaultInstance(ExtensionRoot.class, test);
  }

  private ExtensionRoot() {}

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    return switch (method.ordinal()) {
      case 0 -> memoizedIsInitialized;
      case 1 -> {
        memoizedIsInitialized = (byte) ((arg1 == null) ? 0 : 1);
        yield null;
      }
      case 2 -> {
        String info =
            "\u0001\0";
        yield newMessageInfo(DEFAULT_INSTANCE, info, null);
      }
      case 3 -> new ExtensionRoot();
      case 4 -> new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
      case 5 -> DEFAULT_INSTANCE;
      case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default -> null;
    };
  }

  private byte memoizedIsInitialized = 2;
}
