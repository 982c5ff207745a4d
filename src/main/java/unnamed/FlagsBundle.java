package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class FlagsBundle extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FlagsBundle DEFAULT_INSTANCE;
    // Field names "b" to "f" are resolved by name from the message info.
    private int b;
    private byte memoizedIsInitialized;
    private ModelMessage c;
    private ItemList d;
    private ItemList e;
    private ResponseHeader2 f;

    static {
        FlagsBundle bundle = new FlagsBundle();
        DEFAULT_INSTANCE = bundle;
        GeneratedMessageLite.registerDefaultInstance(FlagsBundle.class, bundle);
    }

    private FlagsBundle() {
        memoizedIsInitialized = 2;
        emptyProtobufList();
        ByteString defaultBytes = ByteString.EMPTY;
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke mToInvoke, Object p1, Object p2) {
        int ordinal = mToInvoke.ordinal();
        if (ordinal == 6) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal == 4) {
            return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
        }
        if (ordinal == 3) {
            return new FlagsBundle();
        }
        if (ordinal == 2) {
            Object[] fields = new Object[]{"b", "c", "d", "e", "f"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, 
                    "\u0004\u0004\u0000\u0001\u0005\u000e\u0004\u0000\u0000\u0004\u0005\u1409\u0000\t\u1409\u0002\n\u1409\u0003\u000e\u1409\b", fields);
        }
        if (ordinal == 0) {
            return memoizedIsInitialized;
        }
        if (ordinal == 1) {
            memoizedIsInitialized = (byte) (p1 != null ? 1 : 0);
            return null;
        }
        return null;
    }
}
