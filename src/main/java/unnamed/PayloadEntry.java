package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PayloadEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PayloadEntry DEFAULT_INSTANCE;
    public Object c;
    public EnvelopePayload d;
    private byte memoizedIsInitialized;
    private int e;
    public int b = 0;

    static {
        PayloadEntry payloadEntry = new PayloadEntry();
        DEFAULT_INSTANCE = payloadEntry;
        GeneratedMessageLite.registerDefaultInstance(PayloadEntry.class, payloadEntry);
    }

    private PayloadEntry() {
        this.memoizedIsInitialized = (byte) 2;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Ordinals: 0/1 memoized flag, 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0001\u0001\u0001\u0003\u0003\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u043c\u0000\u0003<\u0000", new Object[]{"c", "b", "e", "d", OwnerDetails.class, EmptyMessageC.class});
            case 3:
                return new PayloadEntry();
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
}
