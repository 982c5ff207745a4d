package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;

public final class ComplexRequestMessage extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {

  // Field names are referenced by name in the message info below.
  private CommandProto A;
  private TwoFieldMessage B;
  private SelectorMessage C;
  private ItemListMessage D;
  public int b;
  public Object d;
  public DetailsMessage f;
  public SimpleMessage g;
  public SimpleMessage h;
  public boolean i;
  public CommandProto k;
  public ServiceRefsMessage l;
  public int m;
  public FeatureMessage n;
  private int o;
  private ItemListMessage p;
  private ItemListMessage q;
  private ItemListMessage r;
  private ItemListMessage s;
  private KindMessage t;
  private CommandProto u;
  private RendererRequestHolder v;
  private SimpleMessage w;
  private RendererConfigMessage x;
  private RendererConfigRequestMessage y;
  private EnvelopeHolderMessage z;
  public int c = 0;
  private byte isInitialized = 2;
  public String e = "";

  private ComplexRequestMessage() {
    emptyProtobufList();
    emptyProtobufList();
    emptyProtobufList();
    ByteString cert = ByteString.EMPTY;
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    Object result = null;
    switch (method.ordinal()) {
      case 0:
        result = isInitialized;
        break;
      case 1:
        isInitialized = arg0 == null ? (byte) 0 : (byte) 1;
        break;
      case 2:
        result = newMessageInfo(
            defaultInstance,
            "\u0001\u001c\u0001\u0002\u00017\u001c\0\0\u0014\u0001\u1409\u0002\u0003\u1409\u0010\u0004\u1409\u0011\u0005\u1409\u0018\u0006\u1409\u0014\t\u1409\b\f\u1409\u0003\u000e\u1409\u0007\u0011\u1409\u001b\u0013\u1409\u0017\u0017\u1007\r\u0018\u1409 \u0019\u1409!\u001d\u1409\u0015\u001e\u1409\u000f\u001f\u1409\u0012$\u1409\u0005'\u1409\u0013)\u1009(+\u180c\u0019->\0.>\u00000<\u00001\u1008\u00002\u1409\u00064\u1009\u00016\u043c\u00007\u1409*",
            new Object[] {
                "d", "c", "b", "o", "p", "k", "u", "l", "x", "s", "q", "r",
                "A", "z", "i", "B", "C", "y", "t", "v", "g", "w", "n", "m",
                FieldModeInfo.verifier, EmptyOptionsMessage2.class, "e", "h", "f", PayloadMessage.class, "D"
            });
        break;
      case 3:
        return new ComplexRequestMessage();
      case 4:
        return new GeneratedMessageLite.ExtendableBuilder(defaultInstance) {};
      case 5:
        return defaultInstance;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
      default:
        return null;
    }
    return result;
  }

  public static final ComplexRequestMessage defaultInstance = new ComplexRequestMessage();

  static {
    registerDefaultInstance(ComplexRequestMessage.class, defaultInstance);
  }
}
