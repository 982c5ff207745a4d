package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessage7 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final EmptyMessage7 DEFAULT_INSTANCE;

  static {
    EmptyMessage7 mutable = new EmptyMessage7(0);
    DEFAULT_INSTANCE = mutable;
    GeneratedMessageLite.registerDefaultInstance(EmptyMessage7.class, mutable);
  }

  private EmptyMessage7() {
  }

  public EmptyMessage7(int i) {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
      case 3:
        return new EmptyMessage7(0);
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
