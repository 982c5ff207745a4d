package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AppInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final AppInfo DEFAULT_INSTANCE = new AppInfo();
  private int b;
  private AppInfoPayload c;
  private byte memoizedIsInitialized = 2;

  static {
    GeneratedMessageLite.registerDefaultInstance(AppInfo.class, DEFAULT_INSTANCE);
  }

  private AppInfo() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke arg, Object obj, Object obj2) {
    switch (arg.ordinal()) {
        case 0:
            return Byte.valueOf(this.memoizedIsInitialized);
        case 1:
            this.memoizedIsInitialized = (obj == null) ? (byte) 0 : (byte) 1;
            return null;
        case 2:
            Object[] objs = {"b", "c"};
            return newMessageInfo(DEFAULT_INSTANCE,
                    "\u0004\u0001\0\u0001\ufbbc\u1f4f\ufbbc\u1f4f\u0001\0\0\u0001\ufbbc\u1f4f\u1409\0", objs);
        case 3:
            return new AppInfo();
        case 4:
            return new GeneratedMessageLite.Builder(AppInfo.DEFAULT_INSTANCE) {};
        case 5:
            return AppInfo.DEFAULT_INSTANCE;
        case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        default:
            return null;
    }
  }
}
