package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaBrowserItem extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final MediaBrowserItem DEFAULT_INSTANCE = new MediaBrowserItem();
  // Field names are looked up reflectively through the message info below.
  public int b;
  public boolean d;
  public String c = "";

  static {
    GeneratedMessageLite.registerDefaultInstance(MediaBrowserItem.class, DEFAULT_INSTANCE);
  }

  private MediaBrowserItem() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u1007\u0001", new Object[] { "b", "c", "d"});
      case 3:
        return new MediaBrowserItem();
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
