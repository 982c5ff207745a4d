package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LargeCompositeMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final LargeCompositeMessage DEFAULT_INSTANCE;
  private int b;
  private PayloadProto c;
  private PayloadProto d;
  private CommandProto e;
  private CommandProto f;
  private ItemList g;
  private CachePageSet h;
  private CommandProto i;
  private PayloadProto j;
  private byte memoizedIsInitialized = 2;

  private LargeCompositeMessage() {
    ByteString emptyBytes = ByteString.EMPTY;
    emptyProtobufList();
  }

  static {
    DEFAULT_INSTANCE = new LargeCompositeMessage();
    GeneratedMessageLite.registerDefaultInstance(LargeCompositeMessage.class, DEFAULT_INSTANCE);
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    // Dispatch on the ordinal of the requested operation.
    switch (method.ordinal()) {
        case 3: // new instance
          return new LargeCompositeMessage();
        case 4: // new builder
          return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
        case 2: // message info
          Object[] objects = new Object[]{"b", "c", "d", "e", "f", "g", "h", "i", "j"};
          String info = "\u0001\b\u0000\u0001\u0003\r\b\u0000\u0000\b\u0003\u1409\u0004\u0004\u1409\u0005\u0005\u1409\u0006\u0006\u1409\u0007\b\u1409\t\n\u1409\n\u000b\u1409\u000b\r\u1409\f";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        case 5: // default instance
          return DEFAULT_INSTANCE;
        case 6: // parser
          return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        case 0: // get memoized initialization state
          return this.memoizedIsInitialized;
        case 1: // set memoized initialization state
          this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
        default:
          return null;
    }
  }
}
