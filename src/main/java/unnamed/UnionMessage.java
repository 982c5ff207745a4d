package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UnionMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final UnionMessage DEFAULT_INSTANCE = new UnionMessage();

    // Field names are looked up by the message info below.
    public int b;
    public Object c;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(UnionMessage.class, DEFAULT_INSTANCE);
    }

    private UnionMessage() {
        this.b = 0;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object unusedArg) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            case 2:
                Object[] objects = new Object[]{"c", "b", Region2.class, LargeRendererRequest.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0001\u0000\ue528\u1ce2\ueb11\u1f11\u0002\u0000\u0000\u0002\ue528\u1ce2\u043c\u0000\ueb11\u1f11\u043c\u0000", objects);
            case 3:
                return new UnionMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
