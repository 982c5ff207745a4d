package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class LayoutNode extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final LayoutNode DEFAULT_INSTANCE;
    private CommonMessage A;
    private ColorRef B;
    private ColorRef C;
    private CommandProto D;
    private ExtensionHost E;
    private CommonMessage F;
    private ExtensionHost G;
    public int b;
    public int c;
    public CommonMessage d;
    public CommonMessage e;
    public CommonMessage f;
    public ArtworkThumbnail g;
    public CommonMessage h;
    public CommonMessage i;
    public boolean k;
    public CommandProto l;
    public CommonMessage m;
    public AttributesMessage p;
    public CommandProto q;
    public CommandProto r;
    public EventPayload u;
    public KeyValueMessage2 w;
    public int x;
    public Measurement4 y;
    private CommonMessage z;
    private byte memoizedIsInitialized = 2;
    public String n;
    public ProtobufList o;
    public String s;
    public ByteString t;
    public String v;

    static {
        LayoutNode defaultInstance = new LayoutNode();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(LayoutNode.class, defaultInstance);
    }

    private LayoutNode() {
        emptyProtobufList();
        this.n = "";
        this.o = emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
        this.s = "";
        this.t = ByteString.EMPTY;
        emptyProtobufList();
        this.v = "";
    }

    @Override // unnamed.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (arg != null ? 1 : (byte) 0);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u001d\u0000\u0002\u0001.\u001d\u0000\u0001\u0016\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0003\u0004\u1409\u0004\u0005\u1409\u0006\u0006\u1007\u0007\u0007\u1409\b\b\u1409\t\t\u1409\u000b\n\u1008\f\f\u1409\u0002\r\u041b\u000e\u1409\u0016\u000f\u100a\u0015\u0012\u1409\n\u0013\u1409\u000f\u0014\u1409\r\u0015\u1409\u000e\u001a\u1008\u0013\u001e\u1409\u001b\u001f\u1409\u001c%\u1008!&\u1409\u0010(\u1409\u0012)\u1409#*\u180c$,\u1409\u001d-\u1009&.\u1409\u0011", new Object[]{"b", "c", "d", "e", "g", "h", "i", "k", "l", "z", "m", "n", "f", "o", ServiceRequest.class, "u", "t", "A", "p", "B", "C", "s", "E", "F", "v", "D", "r", "w", "x", LayoutNodeKind.rangeValidator2, "G", "y", "q"});
            case 3:
                return new LayoutNode();
            case 4:
                return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
