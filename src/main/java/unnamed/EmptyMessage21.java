package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessage21 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final EmptyMessage21 DEFAULT_INSTANCE = new EmptyMessage21(0);

  static {
    GeneratedMessageLite.registerDefaultInstance(EmptyMessage21.class, DEFAULT_INSTANCE);
  }

  private EmptyMessage21() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object param, Object param2) {
    if (method.ordinal() == 0) {
        return (byte) 1;
    }
    Object obj;
    int ordinal = method.ordinal();
    if (ordinal == 2) {
      obj = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
    } else {
      if (ordinal == 3) {
        return new EmptyMessage21(0);
      }
      if (ordinal == 4) {
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      }
      if (ordinal != 5) {
        return ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      }
      obj = DEFAULT_INSTANCE;
    }
    return obj;
  }

  public EmptyMessage21(int i) {
  }
}
