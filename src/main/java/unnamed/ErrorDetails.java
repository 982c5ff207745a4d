package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ErrorDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ErrorDetails DEFAULT_INSTANCE = new ErrorDetails(0);
  public int b;
  public int c;
  public int d;
  public int e;

  static {
    GeneratedMessageLite.registerDefaultInstance(ErrorDetails.class, DEFAULT_INSTANCE);
  }

  private ErrorDetails() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object param, Object param2) {
    if (method.ordinal() == 0) {
        return (byte) 1;
    }
    Object obj;
    int ordinal = method.ordinal();
    if (ordinal == 2) {
      Object[] objArr = {"b", "c", ValueRangeChecker.CHECKER_14, "d", "e", ValueRangeChecker.CHECKER_13};
      obj = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1004\u0001\u0003\u180c\u0002", objArr);
    } else {
      if (ordinal == 3) {
        return new ErrorDetails(0);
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

  public ErrorDetails(int i) {
  }
}
