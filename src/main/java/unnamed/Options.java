package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Options extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {
    public static final Options DEFAULT_INSTANCE = new Options();
    public ContentMessage c;
    public ContentMessage d;
    public InterpolationConfig e;
    private byte memoizedIsInitialized;
    private ExtensionContainer g;
    private ContentMessage f;
    public int b;
    private ExtensionContainer h;

    private Options() {
        memoizedIsInitialized = 2;
        emptyProtobufList();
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
                        "b", "f", "c", "d", "h", "e", "g"
                };
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0006\0\u0001\u0001\u0007\u0006\0\0\u0005\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0004\u0005\u1009\u0005\u0007\u1409\u0003",
                        objects);
            case 3: return new Options();
            case 4: return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
            case 5: return DEFAULT_INSTANCE;
            case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Options.class, DEFAULT_INSTANCE);
    }
}
