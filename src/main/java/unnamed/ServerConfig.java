package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ServerConfig extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final ServerConfig DEFAULT_INSTANCE = new ServerConfig();
  private int b;
  private SubMessage c;
  private SubMessage d;
  private SubMessage e;
  private SubMessage f;
  private SubMessage g;
  private SubMessage h;
  private SubMessage i;
  private SubMessage j;
  private CommandProto k;
  private EntryMessage l;
  private EntryMessage m;
  private EntryMessage n;
  private OptionsMessage o;
  private byte memoizedIsInitialized = 2;

  static {
    GeneratedMessageLite.registerDefaultInstance(ServerConfig.class, DEFAULT_INSTANCE);
  }

  private ServerConfig() {
    emptyProtobufList();
    emptyProtobufList();
    emptyProtobufList();
    emptyProtobufList();
    ByteString emptyBytes = ByteString.EMPTY;
    emptyProtobufList();
  }

  // Ordinals: 0/1 get and set the memoized initialization state, 2 message info,
  // 3 new instance, 4 builder, 5 default instance, 6 parser.
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return memoizedIsInitialized;
      case 1:
        memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
        return null;
      case 2: {
        Object[] objects = new Object[] {
            "b", "c", "e", "f", "g", "h", "j", "k", "i", "m", "l", "n", "d", "o"};
        String info =
            "\u0001\r\0\u0001\u0003\u0018\r\0\0\r\u0003\u1409\u0002\u0004\u1409\u0004\u0005\u1409\u0005\u0007\u1409\u0007\b\u1409\b\t\u1409\n\n\u1409\u000b\u0012\u1409\t\u0013\u1409\r\u0014\u1409\f\u0015\u1409\u000e\u0016\u1409\u0003\u0018\u1409\u0012";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new ServerConfig();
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
