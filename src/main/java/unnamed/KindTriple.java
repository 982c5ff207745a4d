package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class KindTriple extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final KindTriple DEFAULT_INSTANCE = new KindTriple();
    // Field names "b" to "f" are resolved by name from the message info.
    public ItemList c;
    public int b;
    public ItemList d;
    public ModelMessage e;
    public TypedPayload f;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(KindTriple.class, DEFAULT_INSTANCE);
    }

    private KindTriple() {
        ByteString defaultBytes = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke p0, Object p1, Object p2) {
        switch (p0.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (p1 == null ? 0 : 1);
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, 
                        "\u0004\u0004\u0000\u0001\u0001\u0006\u0004\u0000\u0000\u0004\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0006\u1409\u0005", 
                        new Object[]{"b", "c", "d", "e", "f"});
            case 3:
                return new KindTriple();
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
