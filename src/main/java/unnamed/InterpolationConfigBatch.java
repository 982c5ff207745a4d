package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class InterpolationConfigBatch extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final InterpolationConfigBatch DEFAULT_INSTANCE = new InterpolationConfigBatch();
    private byte memoizedIsInitialized;
    public Internal.ProtobufList c;
    public Internal.ProtobufList d;
    public InterpolationConfig f;
    public ExtensionContainer e;
    public int b;

    private InterpolationConfigBatch() {
        memoizedIsInitialized = 2;
        c = emptyProtobufList();
        emptyProtobufList();
        d = emptyProtobufList();
        ByteString emptyBytes = ByteString.EMPTY;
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
                        "b", "c", Reply.class, "d", Notice.class, "e", "f"
                };
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0004\0\u0001\u0001\u0006\u0004\0\u0002\u0003\u0001\u041b\u0004\u041b\u0005\u1409\0\u0006\u1009\u0002",
                        objects);
            case 3: return new InterpolationConfigBatch();
            case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5: return DEFAULT_INSTANCE;
            case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(InterpolationConfigBatch.class, DEFAULT_INSTANCE);
    }
}
