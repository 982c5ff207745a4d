package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SwitchMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final SwitchMessage DEFAULT_INSTANCE;
  private int e;
  public boolean b;
  public int c;
  public int d;

  static {
    DEFAULT_INSTANCE = new SwitchMessage(0);
    GeneratedMessageLite.registerDefaultInstance(SwitchMessage.class, DEFAULT_INSTANCE);
  }

  private SwitchMessage() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    // The requested operation is identified by its ordinal.
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: {
        Object[] objects = {"e", "b", "c", "d"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1004\u0001\u0003\u1004\u0002", objects);
      }
      case 3:
        return new SwitchMessage(0);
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

  public SwitchMessage(int i) {
  }
}
