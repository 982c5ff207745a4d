package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ValueUnion2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ValueUnion2 DEFAULT_INSTANCE;
  public Object c;
  public int b = 0;
  private byte memoizedIsInitialized = 2;

  static {
    ValueUnion2 defaultInstance = new ValueUnion2();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(ValueUnion2.class, defaultInstance);
  }

  private ValueUnion2() {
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
        Object[] objects = {"c", "b", Thumbnail.class, SecondaryValue.class};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0001\u0000\uf3e6\u1e05\ue823\u259d\u0002\u0000\u0000\u0002\uf3e6\u1e05\u043c\u0000\ue823\u259d\u043c\u0000", objects);
      case 3:
        return new ValueUnion2();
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
