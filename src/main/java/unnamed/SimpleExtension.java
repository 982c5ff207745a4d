package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class SimpleExtension extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
  public static final SimpleExtension DEFAULT_INSTANCE;
  private byte memoizedIsInitialized = 2;

  static {
    SimpleExtension simpleExtension = new SimpleExtension();
    DEFAULT_INSTANCE = simpleExtension;
    GeneratedMessageLite.registerDefaultInstance(SimpleExtension.class, simpleExtension);
  }

  private SimpleExtension() {}

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
    int ordinal = methodToInvoke.ordinal();
    Object obj = null;
    switch (ordinal) {
      case 0:
        obj = memoizedIsInitialized;
        break;
      case 1:
        memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
        break;
      case 2:
        obj = newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", null);
        break;
      case 3:
        obj = new SimpleExtension();
        break;
      case 4:
        obj = new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
        break;
      case 5:
        obj = DEFAULT_INSTANCE;
        break;
      case 6:
        obj = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        break;
    }
    return obj;
  }
}
