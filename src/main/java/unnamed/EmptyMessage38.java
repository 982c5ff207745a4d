package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class EmptyMessage38 extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
  public static final EmptyMessage38 DEFAULT_INSTANCE;

  static {
    EmptyMessage38 test = new EmptyMessage38();
    DEFAULT_INSTANCE = test;
    GeneratedMessageLite.registerDefaultInstance(EmptyMessage38.class, test);
  }

  private EmptyMessage38() {}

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
      case 3 -> new EmptyMessage38();
      case 4 -> new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
      case 5 -> DEFAULT_INSTANCE;
      case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default -> null;
    };
  }

  private byte memoizedIsInitialized = 2;
}
