package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ValueUnion extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b = 0;
    public Object c;
    private byte memoizedIsInitialized = 2;
    public static final ValueUnion DEFAULT_INSTANCE = new ValueUnion();

    private ValueUnion() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (ordinal != 1) {
            if (ordinal == 2) {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\u0001\0\uf143\u1824\ue659\ube12\b\0\0\b\uf143\u1824\u043c\0\ufa79\u1cc9\u043c\0\uf0d1\u2887\u043c\0\ufd6b\u2aea\u043c\0\ue0ae\u30fe\u043c\0\ufe1f\u353a\u043c\0\uf687\u3671\u043c\0\ue659\ube12\u043c\0", new Object[]{"c", "b", KeyType.class, UnionEntry.class, ExtendedRecord.class, UnionPayload.class, UnionDetail.class, TypedRecord.class, PairWrapper.class, SimpleWrapper.class});
            }
            if (ordinal == 3) {
                return new ValueUnion();
            }
            if (ordinal != 4) {
                return ordinal != 5 ? ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE) : DEFAULT_INSTANCE;
            }
            return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
        }
        this.memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ValueUnion.class, DEFAULT_INSTANCE);
    }
}
