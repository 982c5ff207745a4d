package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MultiUnion extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final MultiUnion DEFAULT_INSTANCE;
  public Object c;
  public int b = 0;
  private byte memoizedIsInitialized = 2;

  static {
    MultiUnion defaultInstance = new MultiUnion();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(MultiUnion.class, defaultInstance);
  }

  private MultiUnion() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return this.memoizedIsInitialized;
      case 1:
        this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
        return null;
      case 2:
        Object[] objects = {"c", "b", PrimaryRecord.class, Endpoint3.class, MultiSlotRecord.class, FallbackRecord.class};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0001\u0000\u0431\ufd78\u2bb9\u0004\u0000\u0000\u0004\u0431\u043c\u0000\ue7f5\u178e\u043c\u0000\ufa99\u215a\u043c\u0000\ufd78\u2bb9\u043c\u0000", objects);
      case 3:
        return new MultiUnion();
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
