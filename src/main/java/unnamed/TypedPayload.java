package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TypedPayload extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TypedPayload DEFAULT_INSTANCE;
    // Field names "c" and "b" are resolved by name from the message info.
    public Object c;
    public int b;
    private byte memoizedIsInitialized;

    static {
        TypedPayload typedPayload = new TypedPayload();
        DEFAULT_INSTANCE = typedPayload;
        GeneratedMessageLite.registerDefaultInstance(TypedPayload.class, DEFAULT_INSTANCE);
    }

    private TypedPayload() {
        b = 0;
        memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke mToInvoke, Object p1, Object p2) {
        switch (mToInvoke.ordinal()) {
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case 5:
                return TypedPayload.DEFAULT_INSTANCE;
            case 4:
                return new GeneratedMessageLite.Builder(TypedPayload.DEFAULT_INSTANCE) {};
            case 3:
                return new TypedPayload();
            case 2:
                return GeneratedMessageLite.newMessageInfo(TypedPayload.DEFAULT_INSTANCE, "\u0004\u0001\u0001\0\uf3fb\u30fa\uf3fb\u30fa\u0001\0\0\u0001\uf3fb\u30fa\u043c\0", new Object[]{"c", "b", PayloadMessage.class});
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (p1 != null ? 1 : 0);
                return null;
            default:
                return null;
        }
    }
}
