package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EntriesSessionRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EntriesSessionRequest DEFAULT_INSTANCE;
    private int b;
    private Entries c;
    private Entries d;
    private Entries e;
    private Range f;
    private Entries g;
    private byte memoizedIsInitialized;

    private EntriesSessionRequest() {
        this.memoizedIsInitialized = 2;
        EntriesSessionRequest.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                byte memoizedIsInitialized;
                if (o == null) {
                    memoizedIsInitialized = 0;
                } else {
                    memoizedIsInitialized = 1;
                }
                this.memoizedIsInitialized = memoizedIsInitialized;
                return null;
            }
            case 2: {
                return EntriesSessionRequest.newMessageInfo(EntriesSessionRequest.DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0006\u0005\u0000\u0000\u0005\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0005\u1409\u0003\u0006\u1409\u0004", new Object[] { "b", "c", "d", "e", "f", "g" });
            }
            case 3: {
                return new EntriesSessionRequest();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(EntriesSessionRequest.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return EntriesSessionRequest.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(EntriesSessionRequest.class, DEFAULT_INSTANCE = new EntriesSessionRequest());
    }
}
