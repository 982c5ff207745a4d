package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemRendererItemWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ItemRendererItemWrapper DEFAULT_INSTANCE;
  private int b;
  private ItemRenderer2 c;
  private byte memoizedIsInitialized;

  static {
    ItemRendererItemWrapper mutable = new ItemRendererItemWrapper();
    DEFAULT_INSTANCE = mutable;
    GeneratedMessageLite.registerDefaultInstance(ItemRendererItemWrapper.class, mutable);
  }

  private ItemRendererItemWrapper() {
    this.memoizedIsInitialized = (byte) 2;
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);
      case 1:
        memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
        return null;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\ufbe0\u2cb5\ufbe0\u2cb5\u0001\u0000\u0000\u0001\ufbe0\u2cb5\u1409\u0000", new Object[] {"b", "c"});
      case 3:
        return new ItemRendererItemWrapper();
      case 4:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }
    return null;
  }
}
