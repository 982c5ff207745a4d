package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimingMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final TimingMessage DEFAULT_INSTANCE;
  public TimingConfig g;
  public float d;
  public int b;
  public long c;
  public long e;
  public long f;

  static {
    DEFAULT_INSTANCE = new TimingMessage(0);
    GeneratedMessageLite.registerDefaultInstance(TimingMessage.class, DEFAULT_INSTANCE);
  }

  private TimingMessage() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    // The requested operation is identified by its ordinal.
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: {
        Object[] objects = {"b", "c", "d", "e", "f", "g"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1001\u0001\u0003\u1002\u0002\u0004\u1002\u0003\u0005\u1009\u0004", objects);
      }
      case 3:
        return new TimingMessage(0);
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

  public TimingMessage(int i) {
  }
}
