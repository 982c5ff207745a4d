package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CounterMessage4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final CounterMessage4 DEFAULT_INSTANCE;
  public String c;
  public int d;
  public long e;
  public int b;

  static {
    DEFAULT_INSTANCE = new CounterMessage4();
    GeneratedMessageLite.registerDefaultInstance(CounterMessage4.class, DEFAULT_INSTANCE);
  }

  private CounterMessage4() {
    this.c = "";
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    // The requested operation is identified by its ordinal.
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: {
        Object[] objects = {"b", "c", "d", "e"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1004\u0001\u0004\u1002\u0003", objects);
      }
      case 3:
        return new CounterMessage4();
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
