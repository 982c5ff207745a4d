package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ShaderBundle extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final ShaderBundle DEFAULT_INSTANCE = new ShaderBundle();
  private int b;
  private SubMessage c;
  private AttributeMessage d;
  private CommandProto e;
  private SubMessage f;
  private SubMessage g;
  private SubMessage h;
  private EntryMessage i;
  private EntryMessage j;
  private EntryMessage k;
  private OptionsMessage l;
  private byte memoizedIsInitialized = 2;

  static {
    GeneratedMessageLite.registerDefaultInstance(ShaderBundle.class, DEFAULT_INSTANCE);
  }

  private ShaderBundle() {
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
        Object[] objects = new Object[] {"b", "c", "d", "e", "f", "h", "l", "g", "i", "j", "k"};
        String info =
            "\u0001\n\0\u0001\u0003\u0012\n\0\0\n\u0003\u1409\u0002\u0004\u1409\u0004\u0005\u1409\u0005\u0007\u1409\u0006\b\u1409\b\f\u1409\f\r\u1409\u0007\u0010\u1409\t\u0011\u1409\n\u0012\u1409\u000b";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new ShaderBundle();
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
