package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Reply extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Reply DEFAULT_INSTANCE = new Reply();
    private byte memoizedIsInitialized;
    public int b;
    public Object c;

    private Reply() {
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
                        "c", "b", ServerUpdate.class, SharedPayload.class
                };
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0002\u0001\0\ueeec\u1e3f\ued6a\u25bb\u0002\0\0\u0002\ueeec\u1e3f\u043c\0\ued6a\u25bb\u043c\0",
                        objects);
            case 3: return new Reply();
            case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5: return DEFAULT_INSTANCE;
            case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Reply.class, DEFAULT_INSTANCE);
    }
}
