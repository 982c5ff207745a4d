package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Wrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Wrapper DEFAULT_INSTANCE = new Wrapper();
    private byte memoizedIsInitialized;
    public TimeRange c;
    public int b;

    private Wrapper() {
        memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // Field names are looked up reflectively by the message schema.
                Object[] objects = {
                        "b", "c"
                };
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0001\0\u0001\uea62\u23b7\uea62\u23b7\u0001\0\0\u0001\uea62\u23b7\u1409\0", objects);
            case 3: return new Wrapper();
            case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5: return DEFAULT_INSTANCE;
            case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Wrapper.class, DEFAULT_INSTANCE);
    }
}
