package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ListPairListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ListPairListMessage DEFAULT_INSTANCE;

  private int b;

  private ItemList c;

  private ItemList d;
  private byte memoizedIsInitialized = 2;

  private ListPairListMessage() {
    ByteString emptyBytes = ByteString.EMPTY;
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    // Dispatch on the ordinal of the requested operation.
    switch (method.ordinal()) {
        case 3: // new instance
          return new ListPairListMessage();
        case 4: // new builder
          return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
        case 2: // message info
          Object[] objects = new Object[]{"b", "c", "d"};
          String info = "\u0001\u0002\u0000\u0001\u0002\u0003\u0002\u0000\u0000\u0002\u0002\u1409\u0001\u0003\u1409\u0002";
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

  static {
    DEFAULT_INSTANCE = new ListPairListMessage();
    GeneratedMessageLite.registerDefaultInstance(ListPairListMessage.class, DEFAULT_INSTANCE);
  }
}
