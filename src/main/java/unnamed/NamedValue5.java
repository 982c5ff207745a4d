package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NamedValue5 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final NamedValue5 DEFAULT_INSTANCE = new NamedValue5();
  public int b;
  public long d;
  public String c;

  static {
    GeneratedMessageLite.registerDefaultInstance(NamedValue5.class, DEFAULT_INSTANCE);
  }

  private NamedValue5() {
    this.c = "";
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object param, Object param2) {
    if (method.ordinal() == 0) {
        return (byte) 1;
    }
    Object obj;
    int ordinal = method.ordinal();
    if (ordinal == 2) {
      Object[] objArr = {"b", "c", "d"};
      obj = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1002\u0001", objArr);
    } else {
      if (ordinal == 3) {
        return new NamedValue5();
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
}
