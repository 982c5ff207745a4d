package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CountedMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b;
    private byte memoizedIsInitialized = 2;
    public CountedPayload c;
    public static final CountedMessage DEFAULT_INSTANCE = new CountedMessage();

    private CountedMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (ordinal != 1) {
            if (ordinal == 2) {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\uf9ab\u2e1d\uf9ab\u2e1d\u0001\0\0\u0001\uf9ab\u2e1d\u1409\0", new Object[]{"b", "c"});
            }
            if (ordinal == 3) {
                return new CountedMessage();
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
        GeneratedMessageLite.registerDefaultInstance(CountedMessage.class, DEFAULT_INSTANCE);
    }
}
