package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class EmptyMessageLite extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
  private EmptyMessageLite() {
  }

  public static final EmptyMessageLite DEFAULT_INSTANCE;
  private byte memoizedIsInitialized = 2;

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    // 0: memoized init state, 1: set it, 2: message info, 3: new instance, 4: builder, 5: default, 6: parser
    switch (method.ordinal()) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);

      case 1:
        memoizedIsInitialized = arg1 == null ? 0 : (byte) 1;
        return null;

      case 2:
        {
          String info = "\u0004\0";
          return newMessageInfo(DEFAULT_INSTANCE, info, null);
        }

      case 3:
        return new EmptyMessageLite();

      case 4:
        return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};

      case 5:
        return DEFAULT_INSTANCE;

      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }
    return null;
  }

  static {
    DEFAULT_INSTANCE = new EmptyMessageLite();
    GeneratedMessageLite.registerDefaultInstance(EmptyMessageLite.class, DEFAULT_INSTANCE);
  }
}
