package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class PayloadMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final PayloadMessage3 defaultInstance;
  public int b;
  private EmbeddedMessage d;
  private byte MEMOIZED_IS_INITIALIZED;
  public ByteString c;

  static {
    defaultInstance = new PayloadMessage3();
    registerDefaultInstance(PayloadMessage3.class, defaultInstance);
  }

  private PayloadMessage3() {
    this.MEMOIZED_IS_INITIALIZED = 2;
    // Result is not kept
    emptyProtobufList();
    this.c = ByteString.EMPTY;
  }

  @Override
  protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
    final int n = 1;
    final int memoized_IS_INITIALIZED = 0;
    Object yields = null;
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        yields = new PayloadMessage3();
        return yields;
      case NEW_BUILDER:
        yields = new GeneratedMessageLite.Builder(defaultInstance) {};
        return yields;
      case BUILD_MESSAGE_INFO: {
          final Object[] objects = new Object[3];
          objects[0] = "b";
          objects[n] = "d";
          objects[2] = "c";
          yields = newMessageInfo(defaultInstance, "\u0001\u0002\u0000\u0001\u0001\u0006\u0002\u0000\u0000\u0001\u0001\u1409\u0000\u0006\u100a\u0004", objects);
          return yields;
      }
      case GET_DEFAULT_INSTANCE:
        yields = defaultInstance;
        return yields;
      case GET_PARSER: {
          yields = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
          return yields;
      }
      case GET_MEMOIZED_IS_INITIALIZED:
        yields = this.MEMOIZED_IS_INITIALIZED;
        return yields;
      case SET_MEMOIZED_IS_INITIALIZED:
        yields = (arg0 == null) ? ((byte)memoized_IS_INITIALIZED) : ((byte)n);
        MEMOIZED_IS_INITIALIZED = (byte)yields;
        return null;
    }
    yields = null;
    return yields;
  }
}
