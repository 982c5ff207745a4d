package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DeviceInfo2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final DeviceInfo2 DEFAULT_INSTANCE = new DeviceInfo2();
  public int b;
  public int e;
  public int f;
  public String c;
  public String d;

  static {
    GeneratedMessageLite.registerDefaultInstance(DeviceInfo2.class, DEFAULT_INSTANCE);
  }

  private DeviceInfo2() {
    this.c = "";
    this.d = "";
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object param, Object param2) {
    if (method.ordinal() == 0) {
        return (byte) 1;
    }
    Object obj;
    int ordinal = method.ordinal();
    if (ordinal == 2) {
      Object[] objArr = {"b", "c", "d", "e", ShortsLayoutTypeValidator.CHECKER_9, "f", ValueRangeChecker.CHECKER_15};
      obj = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0007\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0003\u1008\u0001\u0005\u180c\u0002\u0007\u180c\u0004", objArr);
    } else {
      if (ordinal == 3) {
        return new DeviceInfo2();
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
