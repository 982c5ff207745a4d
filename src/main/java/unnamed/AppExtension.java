package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AppExtension extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final AppExtension DEFAULT_INSTANCE = new AppExtension();
  private int b;
  private AppInfo c;
  private byte memoizedIsInitialized = 2;

  static {
    GeneratedMessageLite.registerDefaultInstance(AppExtension.class, DEFAULT_INSTANCE);
  }

  private AppExtension() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object param, Object param2) {
    int i = 1;
    Object obj = null;
    int ordinal = method.ordinal();
    if (ordinal != 0) {
      if (ordinal == 1) {
        byte b = param == null ? (byte) 0 : (byte) i;
        this.memoizedIsInitialized = b;
        return null;
      }
      if (ordinal == 2) {
        Object[] objArr = {"b", "c"};
        obj = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0004\u0004\u0001\u0000\u0000\u0001\u0004\u1409\u0003", objArr);
      } else if (ordinal == 3) {
        return new AppExtension();
      } else {
        if (ordinal == 4) {
          return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
        }
        if (ordinal != 5) {
          if (ordinal != 6) {
            return obj;
          }
          return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return DEFAULT_INSTANCE;
      }
      return obj;
    }
    return Byte.valueOf(this.memoizedIsInitialized);
  }
}
