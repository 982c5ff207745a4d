package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SwazzleEffectConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final SwazzleEffectConfig DEFAULT_INSTANCE;

  static {
    SwazzleEffectConfig config = new SwazzleEffectConfig();
    DEFAULT_INSTANCE = config;
    GeneratedMessageLite.registerDefaultInstance(SwazzleEffectConfig.class, config);
  }

  private byte memoizedIsInitialized = 2;
  // Field names b, c and d are referenced by name in the message info below.
  public ExtensionContainer d;
  public Internal.ProtobufList c = emptyProtobufList();
  public int b;

  private SwazzleEffectConfig() {}

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
    switch (method.ordinal()) {
      case 0:
        return memoizedIsInitialized;
      case 1:
        memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
        return null;
      case 2:
        Object[] objArr = new Object[]{"b", "c", ExtensionContainer.class, "d"};
        String str = "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\u0001\u0002\u0001\u041b\u0002\u1409\0";
        return newMessageInfo(DEFAULT_INSTANCE, str, objArr);
      case 3:
        return new SwazzleEffectConfig();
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
