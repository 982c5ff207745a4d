package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FeatureFlags3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final FeatureFlags3 DEFAULT_INSTANCE = new FeatureFlags3();
  public int b;
  public boolean c;
  public boolean d;
  public boolean e;
  public boolean f;
  public boolean g;
  public int h;
  public boolean i;

  static {
    GeneratedMessageLite.registerDefaultInstance(FeatureFlags3.class, DEFAULT_INSTANCE);
  }

  private FeatureFlags3() {
    emptyIntList();
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object param, Object param2) {
    if (method.ordinal() == 0) {
        return (byte) 1;
    }
    Object obj;
    int ordinal = method.ordinal();
    if (ordinal == 2) {
      Object[] objArr = {"b", "c", "d", "f", "h", "i", "e", "g"};
      obj = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0001\u000b\u0007\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1007\u0001\u0004\u1007\u0004\u0007\u1004\b\b\u1007\t\n\u1007\u0003\u000b\u1007\u0006", objArr);
    } else {
      if (ordinal == 3) {
        return new FeatureFlags3();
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
