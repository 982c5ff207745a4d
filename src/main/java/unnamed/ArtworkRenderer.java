package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ArtworkRenderer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ArtworkRenderer DEFAULT_INSTANCE;
    public int b;
    public ArtworkThumbnail c;
    public ArtworkThumbnail d;
    public Dimensions3 e;
    public InfoItem f;
    public LargeRendererRequestHolder h;
    public LargeRendererRequestHolder i;
    public int j;
    public boolean m;
    private CommandProto o;
    private CommandProto p;
    private InfoItem q;
    private byte memoizedIsInitialized;
    public Internal.ProtobufList g;
    public ByteString k;
    public Internal.ProtobufList l;
    public Internal.ProtobufList n;

    private ArtworkRenderer() {
        this.memoizedIsInitialized = (byte) 2;
        this.g = GeneratedMessageLite.emptyProtobufList();
        this.k = ByteString.EMPTY;
        this.l = GeneratedMessageLite.emptyProtobufList();
        this.n = GeneratedMessageLite.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                byte b = (byte) 1;
                if (arg1 == null) {
                    b = 0;
                }
                this.memoizedIsInitialized = b;
                return null;
            case 2:
                Object[] objects = {"b", "c", "g", InfoItem.class, "h", "i", "o", "j", ArtworkRendererEnumVerifiers.KIND, "k", "l", CommandProto.class, "m", "e", "f", "p", "n", TimingRecord2.class, "d", "q"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000f\0\u0001\u0001!\u000f\0\u0003\u000b\u0001\u1409\0\u0002\u041b\u0003\u1409\t\u0004\u1409\n\u0005\u1409\f\u0006\u180c\u000e\t\u100a\u0011\n\u041b\u000b\u1007\u0012\r\u1409\u0004\u000e\u1409\b\u0010\u1409\u0014\u0014\u001b\u001c\u1409\u0002!\u1409\u001b", objects);
            case 3:
                return new ArtworkRenderer();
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
        ArtworkRenderer defaultInstance = new ArtworkRenderer();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ArtworkRenderer.class, defaultInstance);
    }
}
