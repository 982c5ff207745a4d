package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TrackedCounter extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TrackedCounter DEFAULT_INSTANCE = new TrackedCounter();
    // Field names are referenced by the message info below.
    public int b;               // presence bits
    public CounterPayload c;    // message field
    private byte memoizedIsInitialized = 2;

    private TrackedCounter() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        byte b = 1;
        byte b2 = 0;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (obj == null) {
                    b = b2;
                }
                this.memoizedIsInitialized = b;
                return null;
            case 2:
                Object[] objArr = new Object[]{"b", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\uf8c9\u29d8\uf8c9\u29d8\u0001\u0000\u0000\u0001\uf8c9\u29d8\u1409\u0000", objArr);
            case 3:
                return new TrackedCounter();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(TrackedCounter.class, DEFAULT_INSTANCE);
    }
}
