package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BadgeDescriptor extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final BadgeDescriptor DEFAULT_INSTANCE;
  public int b;
  public ShortsLayoutConfig c;
  private byte memoizedIsInitialized;

  static {
    BadgeDescriptor mutable = new BadgeDescriptor();
    DEFAULT_INSTANCE = mutable;
    GeneratedMessageLite.registerDefaultInstance(BadgeDescriptor.class, mutable);
  }

  private BadgeDescriptor() {
    this.memoizedIsInitialized = (byte) 2;
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);
      case 1:
        memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
        return null;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\ueee9\u18d1\ueee9\u18d1\u0001\u0000\u0000\u0001\ueee9\u18d1\u1409\u0000", new Object[] {"b", "c"});
      case 3:
        return new BadgeDescriptor();
      case 4:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }
    return null;
  }
}
