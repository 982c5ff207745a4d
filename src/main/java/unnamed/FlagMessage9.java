package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagMessage9 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final FlagMessage9 DEFAULT_INSTANCE = new FlagMessage9(0);
  public int b;
  public boolean c;

  static {
    GeneratedMessageLite.registerDefaultInstance(FlagMessage9.class, DEFAULT_INSTANCE);
  }

  private FlagMessage9() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object param, Object param2) {
    if (method.ordinal() == 0) {
        return (byte) 1;
    }
    Object obj;
    int ordinal = method.ordinal();
    if (ordinal == 2) {
      Object[] objArr = {"b", "c"};
      obj = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000", objArr);
    } else {
      if (ordinal == 3) {
        return new FlagMessage9(0);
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

  public FlagMessage9(int i) {
  }
}
