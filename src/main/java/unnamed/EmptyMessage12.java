package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessage12 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final EmptyMessage12 DEFAULT_INSTANCE;
  // Memoized initialization check: 2 = not computed yet, 0 = false, 1 = true.
  private byte memoizedIsInitialized = 2;

  static {
    EmptyMessage12 defaultInstance = new EmptyMessage12();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(EmptyMessage12.class, defaultInstance);
  }

  private EmptyMessage12() {
    emptyProtobufList();
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object a, Object b) {
    switch (method.ordinal()) {
      case 0:
        return memoizedIsInitialized;

      case 1:
        memoizedIsInitialized = a == null ? (byte) 0 : (byte) 1;
        return null;

      case 2:
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);

      case 3:
        return new EmptyMessage12();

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
}
