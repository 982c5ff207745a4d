package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FourIntSizedItem extends GeneratedMessageLite
  implements MessageLiteOrBuilder {
  public static final FourIntSizedItem DEFAULT_INSTANCE;
  private byte memoizedIsInitialized;
  public int b;
  public String e;
  public float g;
  public FourIntMessage c;
  public SpacingConfigurationDp f;
  public int d;

  private FourIntSizedItem() {
    memoizedIsInitialized = 2;
    e = "";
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
        Object[] fields = new Object[]{"b", "c", "d", "e", "f", "g"};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\u0006\u0005\u0000\u0000\u0001\u0001\u1009\u0000\u0002\u1004\u0001\u0003\u1008\u0002\u0004\u1409\u0003\u0006\u1001\u0004", fields);
      }
      case 3:
        return new FourIntSizedItem();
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

  static {
    DEFAULT_INSTANCE = new FourIntSizedItem();
    GeneratedMessageLite.registerDefaultInstance(FourIntSizedItem.class, DEFAULT_INSTANCE);
  }
}
