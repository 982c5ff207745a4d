package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmbeddedValueListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final EmbeddedValueListMessage defaultInstance;
  private int b;
  private EmbeddedMessage c;
  private EmbeddedMessage d;
  private byte MEMOIZED_IS_INITIALIZED;

  static {
    defaultInstance = new EmbeddedValueListMessage();
    registerDefaultInstance(EmbeddedValueListMessage.class, defaultInstance);
  }

  private EmbeddedValueListMessage() {
    this.MEMOIZED_IS_INITIALIZED = 2;
  }

  @Override
  protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
    final int n = 1;
    final int memoized_IS_INITIALIZED = 0;
    Object yields = null;
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        yields = new EmbeddedValueListMessage();
        return yields;
      case NEW_BUILDER:
        yields = new GeneratedMessageLite.Builder(defaultInstance) {};
        return yields;
      case BUILD_MESSAGE_INFO: {
          final Object[] objects = new Object[3];
          objects[0] = "b";
          objects[n] = "c";
          objects[2] = "d";
          yields = newMessageInfo(defaultInstance, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1409\u0001", objects);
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
