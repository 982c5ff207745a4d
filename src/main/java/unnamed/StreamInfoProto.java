package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class StreamInfoProto extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final StreamInfoProto DEFAULT_INSTANCE;
    public int b;
    public int c;
    public int d;
    public RecordHolder g;
    public Descriptor h;
    public boolean i;
    public Alternate k;
    public StreamSettings l;
    public FlagHolder m;
    public VersionInfo n;
    public boolean o;
    public Choice3 p;
    public StreamAttachment q;
    public Endpoint2 r;
    public GroupProto2 u;
    private StreamSettings w;
    private byte memoizedIsInitialized = 2;
    public String e = "";
    public String f = "";
    public ByteString s;
    public ByteString t;
    public String v;

    private StreamInfoProto() {
        emptyProtobufList();
        emptyProtobufList();
        this.t = this.s = ByteString.EMPTY;
        this.v = "";
    }

    @Override
    protected final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, java.lang.Object obj, java.lang.Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0014\u0000\u0001\u0001%\u0014\u0000\u0000\n\u0001\u180c\u0000\u0002\u1008\u0002\u0004\u1007\u0007\u0005\u1007\r\b\u1409\u0006\n\u1409\u000f\u000b\u1409\u000b\u0010\u1409\f\u0011\u1009\u0004\u0012\u1409\u0013\u0015\u1409\t\u0016\u1008\u0003\u0018\u1409\n\u0019\u1409\u0016\u001f\u100a\u0018 \u100a\u0019!\u1409\u001a\"\u1409\u0010#\u180c\u0001%\u1008\u001c", new java.lang.Object[]{"b", "c", StreamEnumCheckers.PRIMARY_CHECKER, "e", "i", "o", "h", "p", "m", "n", "g", "r", "k", "f", "l", "w", "s", "t", "u", "q", "d", StreamEnumCheckers.SECONDARY_CHECKER, "v"});
            case 3:
                return new StreamInfoProto();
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

    static {
        StreamInfoProto streamInfo = new StreamInfoProto();
        DEFAULT_INSTANCE = streamInfo;
        GeneratedMessageLite.registerDefaultInstance(StreamInfoProto.class, streamInfo);
    }
}
