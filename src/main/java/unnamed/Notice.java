package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Notice extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Notice DEFAULT_INSTANCE = new Notice();
    private byte memoizedIsInitialized;
    public int b;
    public Object c;

    private Notice() {
        memoizedIsInitialized = 2;
        b = 0;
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
                        "c", "b", Status2.class, EventRecord.class
                };
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0002\u0001\0\u085a\uf2eb\u2c8b\u0002\0\0\u0002\u085a\u043c\0\uf2eb\u2c8b\u043c\0",
                        objects);
            case 3: return new Notice();
            case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5: return DEFAULT_INSTANCE;
            case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Notice.class, DEFAULT_INSTANCE);
    }
}
