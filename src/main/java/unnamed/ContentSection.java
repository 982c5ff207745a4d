package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class ContentSection extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ContentSection DEFAULT_INSTANCE = new ContentSection();
  // Field names are looked up reflectively through the message info below.
  public ClientContext b;
  public CounterMessage2 d;
  private int e;
  private byte memoizedIsInitialized = 2;
  public ProtobufList c = emptyProtobufList();

  static {
    GeneratedMessageLite.registerDefaultInstance(ContentSection.class, DEFAULT_INSTANCE);
  }

  private ContentSection() {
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
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\u0001\u0002\u0001\u1409\0\u0002\u041b\u0003\u1009\u0001", new Object[] { "e", "b", "c", PlaybackRequestMessage.class, "d"});
      case 3:
        return new ContentSection();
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
