package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;

public final class Icon3 extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final Icon3 DEFAULT_INSTANCE;
    public static final GeneratedExtension channelExtension;
    private CommonMessage A;
    private CommonMessage B;
    private CommonMessage C;
    private DetailMessage D;
    private AttributesMessage E;
    private CommonMessage F;
    private Icon3Style G;
    private PreviewMessage H;
    private SyncState2 I;
    private CommandProto J;
    private CommonMessage K;
    public int c;
    public Object e;
    public CommonMessage f;
    public int h;
    public int k;
    public CommonMessage l;
    public CommonMessage m;
    public boolean n;
    public Icon3Info q;
    public int r;
    private int s;
    private CommandProto t;
    private ExtensionHost u;
    private ExtensionHost v;
    private ExtensionHost w;
    private ExtensionHost x;
    private Icon3Entry y;
    private ExtensionHost z;
    public int d = 0;
    private byte memoizedIsInitialized;
    public ProtobufList g;
    public String i;
    public ByteString o;
    public ProtobufList p;

    static {
        Icon3 defaultInstance = new Icon3();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Icon3.class, defaultInstance);
        channelExtension = GeneratedMessageLite.newSingularGeneratedExtension(RequestDataMessage.DEFAULT_INSTANCE, defaultInstance, defaultInstance, null, 50631000, FieldType.MESSAGE, Icon3.class);
    }

    private Icon3() {
        this.memoizedIsInitialized = (byte) 2;
        emptyProtobufList();
        this.g = emptyProtobufList();
        emptyProtobufList();
        this.i = "";
        this.o = ByteString.EMPTY;
        this.p = emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
    }

    @Override // unnamed.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : 1;
                return null;
            case 2:
                // Schema descriptor read by the protobuf lite runtime; the names are looked up reflectively
                Object[] objArr = {"e", "d", "c", "s", "g", Icon3Entry.class, "h", "i", "k", "B", "n", "D", "p", GeoLocation.class, "m", "C", "l", "o", "f", "t", "q", "E", "F", "G", "H", "I", ExtensionHost.class, "A", "J", "K", "y", "u", "v", "r", "z", "w", "x"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u001f\u0001\u0002\u00024\u001f\u0000\u0002\u0019\u0002\u041b\u0003\u1004\u000b\u0005\u1008\r\u0006\u1004\u000e\u0007\u1409\u0011\b\u1007\u0014\u000e\u1409\u001b\u000f\u041b\u0010\u1409\u0012\u0011\u1409\u0013\u0012\u1409\u000f\u0014\u100a\u001a\u0016\u1409\u0001\u0018\u1409\u0002\u0019\u1409\u001d\u001a\u1409\u001e\u001d\u1409\u001f\u001e\u1409 \u001f\u1409! \u1409\"\"\u043c\u0000$\u1409\u0010%\u1409%(\u1409+)\u1409\t*\u1409\u0004+\u1409\u00050\u1004$1\u1409\n3\u1409\u00064\u1409\u0007", objArr);
            case 3:
                return new Icon3();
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
