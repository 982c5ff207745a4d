package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class TrackRefMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TrackRefMessage DEFAULT_INSTANCE;
    private int b;
    private byte memoizedIsInitialized;
    private SpanPair c;

    static {
        final TrackRefMessage obj = new TrackRefMessage();
        DEFAULT_INSTANCE = obj;
        registerDefaultInstance(TrackRefMessage.class, obj);
    }

    private TrackRefMessage() {
        memoizedIsInitialized = (byte) 2;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object obj, final Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                byte b = 1;
                if (obj == null) b = 0;
                memoizedIsInitialized = b;
                return null;
            case 2:
                {
                    final Object[] objArr = {"b", "c"};
                    return newMessageInfo(
                            DEFAULT_INSTANCE,
                            "\u0001\u0001\0\u0001\uf4b3\u2f0e\uf4b3\u2f0e\u0001\0\0\u0001\uf4b3\u2f0e\u1409\0", 
                            objArr
                    );
                }
            case 3:
                return new TrackRefMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }
}
