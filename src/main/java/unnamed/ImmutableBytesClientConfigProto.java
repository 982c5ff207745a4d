package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;

public final class ImmutableBytesClientConfigProto extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final ImmutableBytesClientConfigProto DEFAULT_INSTANCE;
    public int b;
    public long c;
    public long d;
    public int e;
    public ByteString f;
    public long g;
    public boolean h;
    public double i;
    public DisplayConfigProto k;
    public ClientExtensionProto l;
    private byte memoizedIsInitialized = 2;

    private ImmutableBytesClientConfigProto() {
        this.emptyProtobufList();
        ByteString emptyBytes = ByteString.EMPTY;
        this.f = ByteString.EMPTY;
        this.g = 180000L;
        this.emptyIntList();
        this.emptyIntList();
    }

    static {
        ImmutableBytesClientConfigProto defaultInstance = new ImmutableBytesClientConfigProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ImmutableBytesClientConfigProto.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\0\u0001\u0001#\t\0\0\u0001\u0001\u1002\0\u0006\u100a\u000b\u000b\u1004\u0005\u000f\u1010\u0011\u0011\u1002\u0001\u0019\u1007\u0017 \u1000\u001a!\u1409\u001c#\u1009\u001b", new Object[]{"b", "c", "f", "e", "g", "d", "h", "i", "l", "k"});
            case 3:
                return new ImmutableBytesClientConfigProto();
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
