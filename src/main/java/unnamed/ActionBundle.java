package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ActionBundle extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ActionBundle DEFAULT_INSTANCE;
  public Object c;
  public int b;
  private byte memoizedIsInitialized;

  static {
    ActionBundle mutable = new ActionBundle();
    DEFAULT_INSTANCE = mutable;
    GeneratedMessageLite.registerDefaultInstance(ActionBundle.class, mutable);
  }

  private ActionBundle() {
    this.b = 0;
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
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0001\u0000\ue952\u24a1\ue952\u24a1\u0001\u0000\u0000\u0001\ue952\u24a1\u043c\u0000", new Object[] {"c", "b", ListMessage3.class});
      case 3:
        return new ActionBundle();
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
