package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class EmbeddedDetailMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final EmbeddedDetailMessage defaultInstance;
  public int b;
  public int c;
  public EmbeddedMessage d;
  public EmbeddedMessage e;
  public boolean f;
  public boolean g;
  public CommandProto h;
  public CommandProto i;
  public EmbeddedMessage j;
  public EmbeddedMessage k;
  public ReferenceMessage l;
  public ReferenceMessage m;
  private EmbeddedMessage o;
  private EmbeddedMessage p;
  private EmbeddedMessage q;
  private AttachmentMessage r;
  private byte MEMOIZED_IS_INITIALIZED;
  public ProtobufList n;

  static {
    defaultInstance = new EmbeddedDetailMessage();
    registerDefaultInstance(EmbeddedDetailMessage.class, defaultInstance);
  }

  private EmbeddedDetailMessage() {
    this.MEMOIZED_IS_INITIALIZED = 2;
    emptyProtobufList();
    this.n = emptyProtobufList();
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
        return new EmbeddedDetailMessage();
      case NEW_BUILDER:
        return new GeneratedMessageLite.Builder(defaultInstance) {};
      case BUILD_MESSAGE_INFO: {
          final Object[] objects = new Object[19];
          objects[0] = "b";
          objects[n] = "d";
          objects[2] = "e";
          objects[3] = "f";
          objects[4] = "h";
          objects[5] = "i";
          objects[6] = "j";
          objects[7] = "n";
          objects[8] = ItemPairValue.class;
          objects[9] = "g";
          objects[10] = "k";
          objects[11] = "m";
          objects[12] = "l";
          objects[13] = "c";
          objects[14] = EntryConstants.ENTRY_TYPE;
          objects[15] = "r";
          objects[16] = "o";
          objects[17] = "p";
          objects[18] = "q";
          yields = newMessageInfo(defaultInstance, "\u0001\u0010\u0000\u0001\u0002\u001a\u0010\u0000\u0001\f\u0002\u1409\u0005\u0003\u1409\u0006\u0004\u1007\b\u0005\u1409\f\u0006\u1409\r\u0007\u1409\u000e\b\u001b\t\u1007\t\n\u1409\u000f\u000b\u1409\u0013\u000e\u1409\u0012\u000f\u180c\u0000\u0012\u1409\u0014\u0017\u1409\u0007\u0019\u1409\u0010\u001a\u1409\u0011", objects);
          return yields;
      }
      case GET_DEFAULT_INSTANCE:
        return defaultInstance;
      case GET_PARSER: {
          return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
      }
      case GET_MEMOIZED_IS_INITIALIZED:
        return MEMOIZED_IS_INITIALIZED;
      case SET_MEMOIZED_IS_INITIALIZED:
        MEMOIZED_IS_INITIALIZED = (byte)(arg0 == null ? memoized_IS_INITIALIZED : n);
        return null;
    }
    return null;
  }
}
