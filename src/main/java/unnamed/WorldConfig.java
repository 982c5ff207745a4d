package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class WorldConfig extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final WorldConfig DEFAULT_INSTANCE = new WorldConfig();
  private int b;
  private SubMessage c;
  private SubMessage d;
  private SubMessage e;
  private SubMessage f;
  private SubMessage g;
  private CommandProto h;
  private AttachmentMessage i;
  private AttributeMessage j;
  private ContextMessage k;
  private byte memoizedIsInitialized = 2;

  static {
    GeneratedMessageLite.registerDefaultInstance(WorldConfig.class, DEFAULT_INSTANCE);
  }

  private WorldConfig() {
    emptyProtobufList();
    emptyProtobufList();
    emptyProtobufList();
    ByteString emptyBytes = ByteString.EMPTY;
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
        Object[] objects = new Object[] {"b", "d", "e", "h", "c", "j", "k", "f", "g", "i"};
        String info =
            "\u0001\t\0\u0001\u0004\u0016\t\0\0\t\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1409\u0007\t\u1409\u0002\u0010\u1409\n\u0011\u1409\u000b\u0014\u1409\u0005\u0015\u1409\u0006\u0016\u1409\t";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new WorldConfig();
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
