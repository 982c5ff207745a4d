package unnamed;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class LayoutSnapshot extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LayoutSnapshot DEFAULT_INSTANCE = new LayoutSnapshot();

    public Pair o;
    public float h;
    public String c = "";
    public ItemList d;
    public ProtobufList e = emptyProtobufList();
    public String f = "";
    public float j;
    public String g = "";
    public float m;
    public ProtobufList i = emptyProtobufList();
    public String k = "";
    public float n;
    public ProtobufList l = emptyProtobufList();
    public int b;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(LayoutSnapshot.class, DEFAULT_INSTANCE);
    }

    private LayoutSnapshot() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Object info;
        switch (method.ordinal()) {
            case 0:
                info = Byte.valueOf(this.memoizedIsInitialized);
                break;
            case 1:
                this.memoizedIsInitialized = arg1 == null ? 0 : (byte) 1;
                info = null;
                break;
            case 2:
                info = GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0004\r\u0000\u0001\u0001\r\r\u0000\u0003\u0003\u0001\u1008\u0000\u0002\u041b\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1001\u0004\u0006\u001b\u0007\u1001\u0005\b\u1008\u0006\t\u1409\u0001\n\u001b\u000b\u1001\u0007\f\u1001\b\r\u1409\t",
                        new Object[]{"b", "c", "e", AnimationFrame.class, "f", "g", "h", "i", Segment.class, "j", "k", "d", "l", ExtensionContainer.class, "m", "n", "o"});
                break;
            case 3:
                info = new LayoutSnapshot();
                break;
            case 4:
                info = new SamplingInfoBuilder((byte[]) null);
                break;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                info = null;
                break;
        }
        return info;
    }
}
