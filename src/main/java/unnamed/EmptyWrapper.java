package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final EmptyWrapper DEFAULT_INSTANCE;
  public int b;
  public EmptyMessage7 c;

  static {
    EmptyWrapper mutable = new EmptyWrapper(0);
    DEFAULT_INSTANCE = mutable;
    GeneratedMessageLite.registerDefaultInstance(EmptyWrapper.class, mutable);
  }

  private EmptyWrapper() {
  }

  public EmptyWrapper(int i) {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\uf76b\u3b4e\uf76b\u3b4e\u0001\u0000\u0000\u0000\uf76b\u3b4e\u1009\u0000", new Object[] {"b", "c"});
      case 3:
        return new EmptyWrapper(0);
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
