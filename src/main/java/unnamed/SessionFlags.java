package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SessionFlags extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final SessionFlags DEFAULT_INSTANCE = new SessionFlags();
  public boolean b;
  public int c;
  public boolean d;
  public boolean e;
  public boolean f;
  public boolean g;
  public boolean h;
  private int i;
  private int j;

  static {
    GeneratedMessageLite.registerDefaultInstance(SessionFlags.class, DEFAULT_INSTANCE);
  }

  private SessionFlags() {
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
      Object[] objArr = {"i", "j", "b", "c", "d", "e", "f", "g", "h"};
      obj = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\u0000\u0002\u0004D\u0007\u0000\u0000\u0000\u0004\u1007\u0003\t\u1004\u0007\u0016\u1007\u0014\u001f\u1007\u001f?\u1007;B\u1007=D\u1007?", objArr);
    } else {
      if (ordinal == 3) {
        return new SessionFlags();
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
