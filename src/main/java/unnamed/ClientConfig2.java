package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ClientConfig2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClientConfig2 DEFAULT_INSTANCE;
    public boolean A;
    public boolean C;
    public int G;
    public boolean I;
    public int J;
    public boolean K;
    public boolean L;
    public ConfigDetails M;
    public LayoutConfig N;
    public ScheduleEntry O;
    public DeviceInfo P;
    public ConfigOptions Q;
    public int R;
    public ConfigSection S;
    public MediaRequestMessage2 U;
    public ConfigExtension V;
    public ConfigGroup W;
    public ConfigBlock X;
    public ConfigPart Y;
    public ServerAddress Z;
    public int bitField0;
    public int bitField1;
    public int bitField2;
    public int e;
    public int f;
    public boolean k;
    public int l;
    public boolean m;
    public boolean q;
    public boolean r;
    public boolean s;
    public boolean u;
    public int v;
    public int z;
    public String g;
    public String h;
    public String i;
    public String j;
    public String n;
    public String o;
    public String p;
    public String t;
    public String w;
    public String x;
    public String y;
    public String B;
    public ProtobufList D;
    public String E;
    public String F;
    public String H;
    public ProtobufList T;
    public String aa;
    public ByteString ab;

    private ClientConfig2() {
        ByteString empty = ByteString.EMPTY;
        this.g = "";
        this.h = "";
        this.i = "";
        this.j = "";
        this.n = "";
        this.o = "";
        this.p = "";
        this.t = "";
        this.w = "";
        this.x = "";
        this.y = "";
        this.B = "";
        this.D = emptyProtobufList();
        this.E = "";
        this.F = "";
        this.H = "";
        emptyProtobufList();
        emptyProtobufList();
        this.T = emptyProtobufList();
        this.aa = "";
        this.ab = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u00041\u0000\u0004\u0001\u00981\u0000\u0002\u0000\u0001\u180c\u0002\u0002\u1008\u0003\u0003\u1008\u0007\u0004\u1008\u0004\u0006\u1007\r\b\u1008\u000f\t\u1007\u0013\f\u1008\u0016\u000e\u1007\u001a\u000f\u1004\u001b\u0010\u1007\u0014\u0011\u1007\u0015\u0013\u1008\u001d\u0014\u1008\u001e\u0015\u180c \u0016\u1009C\u0018\u1009E\u0019\u1007!\u001a\u180c\u000b\u001c\u1008\u0010\u001f\u1008& \u1007'!\u1008)\"\u1008*+\u1004-,\u1008.-\u1007/2\u1009K5\u180cP6\u1009Q7\u1007\t:\u1009TA\u1009gD\u001bG\u180c3L\u1008\u0012N\u1008\u001fV\u1009Z_\u1009Yi\u1007;p\u001bq\u1007<t\u1009`w\u1009I|\u1009?\u0085\u1008~\u0088\u100a\u007f\u008b\u1008\u0005\u0098\u1009w", new Object[]{"bitField0", "bitField1", "bitField2", "e", "f", ConfigVerifiers.VERIFIER_17, "g", "j", "h", "m", "n", "q", "t", "u", "v", "r", "s", "w", "x", "z", ConfigVerifiers.VERIFIER_18, "N", "O", "A", "l", ClientVerifiers.CLIENT_CONFIG_L_VERIFIER, "o", "B", "C", "E", "F", "G", "H", "I", "Q", "R", CommandDefaults.CLIENT_CONFIG_R_VERIFIER, "S", "k", "U", "Y", "T", AccountCredentials.class, "J", ConfigVerifiers.VERIFIER_16, "p", "y", "W", "V", "K", "D", FlagSetting.class, "L", "X", "P", "M", "aa", "ab", "i", "Z"});
            case 3:
                return new ClientConfig2();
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

    static {
        ClientConfig2 clientConfig2 = new ClientConfig2();
        DEFAULT_INSTANCE = clientConfig2;
        GeneratedMessageLite.registerDefaultInstance(ClientConfig2.class, clientConfig2);
    }
}
