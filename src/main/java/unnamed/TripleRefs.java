package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TripleRefs extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int b;
    private ReferenceMessage c;
    private ReferenceMessage d;
    private ReferenceMessage e;
    private byte memoizedIsInitialized = 2;
    public static final TripleRefs DEFAULT_INSTANCE = new TripleRefs();

    private TripleRefs() {
        // The returned list is not kept.
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (ordinal != 1) {
            if (ordinal == 2) {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0002\u0005\u0003\0\0\u0003\u0002\u1409\0\u0004\u1409\u0003\u0005\u1409\u0001", new Object[]{"b", "c", "e", "d"});
            }
            if (ordinal == 3) {
                return new TripleRefs();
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
        GeneratedMessageLite.registerDefaultInstance(TripleRefs.class, DEFAULT_INSTANCE);
    }
}
