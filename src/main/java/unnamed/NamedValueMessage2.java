package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NamedValueMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final NamedValueMessage2 DEFAULT_INSTANCE;
  public String f;
  public long g;
  public int b;
  public int c;
  public int d;
  public int e;

  static {
    DEFAULT_INSTANCE = new NamedValueMessage2();
    GeneratedMessageLite.registerDefaultInstance(NamedValueMessage2.class, DEFAULT_INSTANCE);
  }

  private NamedValueMessage2() {
    this.f = "";
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    // The requested operation is identified by its ordinal.
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: {
        Object[] objects = {"b", "c", CommandDefaults.KEY_G, "d", "e", "f", "g"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1008\u0003\u0005\u1002\u0004", objects);
      }
      case 3:
        return new NamedValueMessage2();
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
