package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaBrowserError extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final MediaBrowserError DEFAULT_INSTANCE = new MediaBrowserError();
  // Field names are looked up reflectively through the message info below.
  public int c;
  private int d;
  public String b = "";

  static {
    GeneratedMessageLite.registerDefaultInstance(MediaBrowserError.class, DEFAULT_INSTANCE);
  }

  private MediaBrowserError() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u180c\u0001", new Object[] { "d", "b", "c", ErrorCodeVerifier.INSTANCE});
      case 3:
        return new MediaBrowserError();
      case 4:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
        return null;
    }
  }
}
