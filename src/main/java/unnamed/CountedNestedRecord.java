package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CountedNestedRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public CountedMessage b;
    private int c;
    private AuxMessage d;
    private byte memoizedIsInitialized = 2;
    public static final CountedNestedRecord DEFAULT_INSTANCE = new CountedNestedRecord();

    private CountedNestedRecord() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (ordinal != 1) {
            if (ordinal == 2) {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0002\u0001\u1409\0\u0002\u1409\u0001", new Object[]{"c", "d", "b"});
            }
            if (ordinal == 3) {
                return new CountedNestedRecord();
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
        GeneratedMessageLite.registerDefaultInstance(CountedNestedRecord.class, DEFAULT_INSTANCE);
    }
}
