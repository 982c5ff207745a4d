package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ManyFieldMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ManyFieldMessage DEFAULT_INSTANCE;
  private int b;
  private ItemList c;
  private ItemList d;
  private ItemList e;
  private ItemList f;
  private CommandProto g;
  private CommandProto h;
  private TypedValue i;
  private byte memoizedIsInitialized = 2;

  private ManyFieldMessage() {
    emptyProtobufList();
    ByteString emptyBytes = ByteString.EMPTY;
    emptyProtobufList();
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    // Dispatch on the ordinal of the requested operation.
    switch (method.ordinal()) {
        case 3: // new instance
          return new ManyFieldMessage();
        case 4: // new builder
          return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
        case 2: // message info
          Object[] objects = new Object[]{"b", "c", "d", "e", "g", "h", "f", "i"};
          String info = "\u0001\u0007\u0000\u0001\u0003\u000e\u0007\u0000\u0000\u0007\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0007\u1409\u0006\u000b\u1409\u0007\f\u1409\u0005\u000e\u1409\n";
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
    DEFAULT_INSTANCE = new ManyFieldMessage();
    GeneratedMessageLite.registerDefaultInstance(ManyFieldMessage.class, DEFAULT_INSTANCE);
  }
}
