package unnamed;
import com.google.protobuf.Timestamp;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class ClientConfigData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClientConfigData DEFAULT_INSTANCE;
    // Field names must match the names listed in the message info; the schema looks them up by name.
    private BaseMessage B;
    private BaseMessage C;
    private BaseMessage D;
    private BaseMessage E;
    private CommandProto F;
    public int b;
    public RequestMessage c;
    public ConfigBlock d;
    public TrackMessage e;
    public int f;
    public int h;
    public int i;
    public FlagMessage j;
    public CommandProto k;
    public BaseMessage m;
    public BaseMessage n;
    public BaseMessage p;
    public CommandProto q;
    public CommandProto r;
    public Timestamp s;
    public BaseMessage u;
    public BaseMessage w;
    public BaseMessage x;
    public BaseMessage y;
    private byte memoizedIsInitialized = 2;
    public ByteString g;
    public String l;
    public ProtobufList o;
    public String t;
    public ProtobufList
            v;
    public ProtobufList z;
    public ProtobufList A;

    private ClientConfigData() {
        this.g = ByteString.EMPTY;
        this.l = "";
        this.o = emptyProtobufList();
        this.t = "";
        this.v = emptyProtobufList();
        this.z = emptyProtobufList();
        this.A = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(
            final GeneratedMessageLite.MethodToInvoke methodToInvoke,
            final Object o,
            final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) ((o == null) ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(ClientConfigData.DEFAULT_INSTANCE, "\u0004\u001e\u0000\u0001\u0001\u0309\u001e\u0000\u0004\u0017\u0001\u1409\u0000\u0003\u1409\u0001\u0004\u1409\u0002\u0007\u180c\u0003\n\u100a\u0006\f\u180c\u0007\r\u1409\n\u000e\u1008\u000b\u000f\u1409\f\u0010\u1409\u000e\u0011\u041b\u0012\u1409\u000f\u0013\u1409\r\u0015\u1409\u0010\u0016\u1409\u0012\u0017\u1009\u0013\u0018\u1008\u0014\u0019\u1409\u0015\u001b\u1409\u0017\u001c\u041b\u001d\u1409\u0011\u001e\u1409\u0018\u001f\u1409\u0019 \u1409\u001a!\u041b\"\u041b#\u180c\b$\u1409\u001b%\u1409\u001c\u0309\u1409\t", new Object[] { "b", "c", "d", "e", "f", VerifierHolder.VERIFIER_16, "g", "h", RangeValidators.rangeValidator13, "k", "l", "B", "n", "o", ActionMessage.class, "p", "m", "q", "C", "s", "t", "u", "D", "v", BaseMessage.class, "r", "w", "x", "y", "z", ReferenceHolder.class, "A", BaseMessage.class, "i", RangeValidators.rangeValidator13, "E", "F", "j" });
            case 3:
                return new ClientConfigData();
            case 4:
                return new GeneratedMessageLite.Builder(ClientConfigData.DEFAULT_INSTANCE) {};
            case 5:
                return ClientConfigData.DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(ClientConfigData.DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new ClientConfigData();
        registerDefaultInstance(ClientConfigData.class, ClientConfigData.DEFAULT_INSTANCE);
    }
}
