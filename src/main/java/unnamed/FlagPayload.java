package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagPayload extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final FlagPayload DEFAULT_INSTANCE = new FlagPayload(0);
  public int b;
  public int c;
  public boolean d;

  static {
    GeneratedMessageLite.registerDefaultInstance(FlagPayload.class, DEFAULT_INSTANCE);
  }

  private FlagPayload() {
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
      obj = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1007\u0001", objArr);
    } else {
      if (ordinal == 3) {
        return new FlagPayload(0);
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

  public FlagPayload(int i) {
  }
}
