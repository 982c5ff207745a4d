package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class MediaBrowserResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final MediaBrowserResponse DEFAULT_INSTANCE = new MediaBrowserResponse();
  // Field names are looked up reflectively through the message info below.
  public int b;
  public ClientContext c;
  public CounterMessage2 e;
  public CounterMessage2 h;
  public ValueWrapper i;
  private byte memoizedIsInitialized = 2;
  public ProtobufList d = emptyProtobufList();
  public ByteString f = ByteString.EMPTY;
  public ProtobufList g = emptyProtobufList();
  public ProtobufList j = emptyProtobufList();

  static {
    GeneratedMessageLite.registerDefaultInstance(MediaBrowserResponse.class, DEFAULT_INSTANCE);
  }

  private MediaBrowserResponse() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return memoizedIsInitialized;
      case 1:
        memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
        return null;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\b\0\u0001\u0001\t\b\0\u0003\u0004\u0001\u1409\0\u0002\u041b\u0004\u100a\u0003\u0005\u001b\u0006\u1009\u0004\u0007\u1409\u0005\b\u041b\t\u1009\u0001", new Object[] { "b", "c", "d", PlaybackRequestMessage.class, "f", "g", MediaBrowserError.class, "h", "i", "j", PlaybackItem.class, "e"});
      case 3:
        return new MediaBrowserResponse();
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
