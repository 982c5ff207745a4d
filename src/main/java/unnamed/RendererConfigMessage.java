package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RendererConfigMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final RendererConfigMessage DEFAULT_INSTANCE;

  private RendererConfigMessage() {
    this.c = "";
    this.i = emptyProtobufList();
    emptyProtobufList();
    emptyProtobufList();
    emptyProtobufList();
    ByteString unused = ByteString.EMPTY;
  }

  public int b;
  public ContentMessage d;
  public ContentMessage e;
  public ContentMessage f;
  public boolean g;
  public boolean h;
  private ContentMessage j;
  private ContentMessage k;
  private ContentMessage l;
  private ContentMessage m;
  private ContentMessage n;
  private ContentMessage o;
  private ThumbnailMessage p;
  private KeyValueMessage q;
  private ComposedMessage r;
  private PairMessage5 s;
  private DecorationMessage t;
  private CommandProto u;
  private byte memoizedIsInitialized = 2;
  public String c;
  public Internal.ProtobufList i;

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    // 0: memoized init state, 1: set it, 2: message info, 3: new instance, 4: builder, 5: default, 6: parser
    switch (method.ordinal()) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);

      case 1:
        memoizedIsInitialized = arg1 == null ? 0 : (byte) 1;
        return null;

      case 2:
        {
          Object[] objects = new Object[] {
            "b",
            "j",
            "k",
            "g",
            "h",
            "r",
            "c",
            "n",
            "o",
            "s",
            "d",
            "e",
            "m",
            "i",
            CommandProto.class,
            "l",
            "p",
            "q",
            "f",
            "t",
            "u",
          };

          String info = "\u0001\u0013\0\u0001\u0001 \u0013\0\u0001\u0010\u0001\u1409\u0001\u0002\u1409\u0004\u0003\u1007\n\u0004\u1007\f\u0005\u1409\u0011\u0007\u1008\0\t\u1409\b\n\u1409\t\u000b\u1409\u0012\f\u1409\u0002\r\u1409\u0003\u0010\u1409\u0007\u0012\u041b\u0014\u1409\u0005\u0015\u1409\u000e\u0016\u1409\u0010\u0017\u1409\u0006\u0018\u1409\u0014 \u1409\u001f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }

      case 3:
        return new RendererConfigMessage();

      case 4:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};

      case 5:
        return DEFAULT_INSTANCE;

      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }
    return null;
  }

  static {
    DEFAULT_INSTANCE = new RendererConfigMessage();
    GeneratedMessageLite.registerDefaultInstance(RendererConfigMessage.class, DEFAULT_INSTANCE);
  }
}
