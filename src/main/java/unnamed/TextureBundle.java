package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextureBundle extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final TextureBundle DEFAULT_INSTANCE = new TextureBundle();
  private int b;
  private HeaderMessage c;
  private SubMessage d;
  private SubMessage e;
  private SubMessage f;
  private SubMessage g;
  private CommandProto h;
  private AttributeMessage i;
  private OptionsMessage j;
  private byte memoizedIsInitialized = 2;

  static {
    GeneratedMessageLite.registerDefaultInstance(TextureBundle.class, DEFAULT_INSTANCE);
  }

  private TextureBundle() {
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
        Object[] objects = new Object[] {"b", "c", "d", "e", "f", "g", "h", "i", "j"};
        String info =
            "\u0001\b\0\u0001\u0002\r\b\0\0\b\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0004\u0005\u1409\u0005\u0006\u1409\u0006\u0007\u1409\u0007\b\u1409\b\r\u1409\t";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new TextureBundle();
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
