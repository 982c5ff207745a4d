package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class PairedKind extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PairedKind DEFAULT_INSTANCE;
    // Field names "b" to "e" are resolved by name from the message info.
    private int b;
    private byte memoizedIsInitialized;
    private ItemList c;
    private ItemList d;
    private BaseMessage e;

    static {
        PairedKind pair = new PairedKind();
        DEFAULT_INSTANCE = pair;
        GeneratedMessageLite.registerDefaultInstance(PairedKind.class, pair);
    }

    private PairedKind() {
        memoizedIsInitialized = 2;
        ByteString defaultBytes = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object p1, Object p2) {
        int method = methodToInvoke.ordinal();
        if (method == 6) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        if (method == 5) {
            return PairedKind.DEFAULT_INSTANCE;
        }
        if (method == 4) {
            return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
        }
        if (method == 3) {
            return new PairedKind();
        }
        if (method == 2) {
            Object[] fields = new Object[]{"b", "c", "d", "e"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, 
                    "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0003\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002", fields);
        }
        if (method == 0) {
            return memoizedIsInitialized;
        }
        if (method == 1) {
            memoizedIsInitialized = (byte) (p1 != null ? 1 : 0);
            return null;
        }
        return null;
    }
}
