package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DefaultHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DefaultHolder DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    static {
        DefaultHolder defaultHeaderView = new DefaultHolder();
        DEFAULT_INSTANCE = defaultHeaderView;
        GeneratedMessageLite.registerDefaultInstance(DefaultHolder.class, defaultHeaderView);
    }

    private DefaultHolder() {
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        // Ordinal 0 reads and 1 sets the memoized initialization state; 2 message info, 3 new instance,
        // 4 builder, 5 default instance, 6 parser.
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", (Object[]) null);
            case 3:
                return new DefaultHolder();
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
