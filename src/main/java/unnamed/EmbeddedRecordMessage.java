package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class EmbeddedRecordMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final EmbeddedRecordMessage defaultInstance;
  public int b;
  public EmbeddedMessage c;
  public EmbeddedMessage d;
  public CommandProto e;
  public ReferenceMessage f;
  private EmbeddedMessage g;
  private EmbeddedMessage h;
  private EmbeddedMessage i;
  private AttachmentMessage j;
  private EmbeddedMessage k;
  private byte MEMOIZED_IS_INITIALIZED;

  static {
    defaultInstance = new EmbeddedRecordMessage();
    registerDefaultInstance(EmbeddedRecordMessage.class, defaultInstance);
  }

  private EmbeddedRecordMessage() {
    this.MEMOIZED_IS_INITIALIZED = 2;
    // Results are not kept
    emptyProtobufList();
    emptyProtobufList();
    final ByteString emptyBytes = ByteString.EMPTY;
  }

  @Override
  protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
    final int n = 1;
    final int memoized_IS_INITIALIZED = 0;
    Object yields = null;
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        yields = new EmbeddedRecordMessage();
        return yields;
      case NEW_BUILDER:
        yields = new GeneratedMessageLite.Builder(defaultInstance) {};
        return yields;
      case BUILD_MESSAGE_INFO: {
          final Object[] objects = new Object[10];
          objects[0] = "b";
          objects[n] = "c";
          objects[2] = "e";
          objects[3] = "d";
          objects[4] = "f";
          objects[5] = "i";
          objects[6] = "j";
          objects[7] = "h";
          objects[8] = "k";
          objects[9] = "g";
          yields = newMessageInfo(defaultInstance, "\u0001\t\u0000\u0001\u0002\u0013\t\u0000\u0000\t\u0002\u1409\u0001\u0003\u1409\t\u0004\u1409\u0002\u0005\u1409\n\n\u1409\u0005\u000f\u1409\u0007\u0010\u1409\u0004\u0012\u1409\b\u0013\u1409\u0003", objects);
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
