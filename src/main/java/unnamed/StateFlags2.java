package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StateFlags2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final StateFlags2 DEFAULT_INSTANCE;

  static {
    StateFlags2 instance = new StateFlags2();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(StateFlags2.class, instance);
  }

  private int f;
  public int b;
  public int c;
  public boolean d;
  public int e;

  private StateFlags2() {
    ByteString emptyBytes = ByteString.EMPTY;
  }

  // Answers the message runtime's requests, selected by the ordinal of method.
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: {
        Object[] objArr = {"f", "b", "c", "d", "e", FlagEnum.VERIFIER_11};
        return newMessageInfo(DEFAULT_INSTANCE,
            "\u0001\u0004\u0000\u0001\u0001\u0006\u0004\u0000\u0000\u0000\u0001\u1004\u0000\u0003"
                + "\u100b\u0002\u0004\u1007\u0003\u0006\u180c\u0005",
            objArr);
      }
      case 3: return new StateFlags2();
      case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5: return DEFAULT_INSTANCE;
      case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default: return null;
    }
  }
}
