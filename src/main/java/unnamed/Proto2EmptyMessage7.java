package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Proto2EmptyMessage7 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final Proto2EmptyMessage7 DEFAULT_INSTANCE;

  static {
    Proto2EmptyMessage7 defaultInstance = new Proto2EmptyMessage7(0);

    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(Proto2EmptyMessage7.class, defaultInstance);
  }

  private Proto2EmptyMessage7() {}

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extraArgument) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 3:
        return new Proto2EmptyMessage7(0);
      case 4:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
        return null;
    }
  }

  public Proto2EmptyMessage7(int unused) {}
}
