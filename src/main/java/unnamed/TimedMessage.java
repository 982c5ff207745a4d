package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimedMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final TimedMessage DEFAULT_INSTANCE;
  public int b;
  public String c;
  public long f;
  public long g;
  public boolean d;
  public int e;
  public long h;
  public int i;

  static {
    DEFAULT_INSTANCE = new TimedMessage();
    GeneratedMessageLite.registerDefaultInstance(TimedMessage.class, DEFAULT_INSTANCE);
  }

  private TimedMessage() {
    this.c = "";
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    // The requested operation is identified by its ordinal.
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: {
        Object[] objects = {"b", "c", "d", "e", EnumVerifiers.TIMED_VERIFIER, "f", "g", "h", "i"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1007\u0001\u0003\u180c\u0002\u0004\u1002\u0003\u0005\u1002\u0004\u0006\u1002\u0005\u0007\u1004\u0006", objects);
      }
      case 3:
        return new TimedMessage();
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
