package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContainerMessage7 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ContainerMessage7 defaultInstance;
  public int b;
  public EmbeddedMessage c;
  public int e;
  private EmbeddedMessage g;
  private CommandProto h;
  private byte MEMOIZED_IS_INITIALIZED;
  public ProtobufList d;
  public ByteString f;

  static {
    defaultInstance = new ContainerMessage7();
    registerDefaultInstance(ContainerMessage7.class, defaultInstance);
  }

  private ContainerMessage7() {
    this.MEMOIZED_IS_INITIALIZED = 2;
    this.d = emptyProtobufList();
    this.f = ByteString.EMPTY;
  }

  @Override
  protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
    final int n = 1;
    final int memoized_IS_INITIALIZED = 0;
    Object yields = null;
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        yields = new ContainerMessage7();
        return yields;
      case NEW_BUILDER:
        yields = new GeneratedMessageLite.Builder(defaultInstance) {};
        return yields;
      case BUILD_MESSAGE_INFO: {
          final Object[] objects = new Object[9];
          objects[0] = "b";
          objects[n] = "c";
          objects[2] = "d";
          objects[3] = ProfileMessage.class;
          objects[4] = "e";
          objects[5] = CommandDefaults.DEFAULT_VALUE;
          objects[6] = "g";
          objects[7] = "f";
          objects[8] = "h";
          yields = newMessageInfo(defaultInstance, "\u0001\u0006\u0000\u0001\u0002\n\u0006\u0000\u0001\u0004\u0002\u1409\u0000\u0003\u041b\u0004\u180c\u0003\u0006\u1409\u0001\t\u100a\b\n\u1409\u0005", objects);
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
