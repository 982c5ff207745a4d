package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DetailResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DetailResponse DEFAULT_INSTANCE = new DetailResponse();

    public CommandProto d;
    public CommandProto e;
    public ResponseContext c;
    public int b;
    public DetailResult f;
    private ResponseExtras g;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(DetailResponse.class, DEFAULT_INSTANCE);
    }

    private DetailResponse() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // Schema read by the protobuf runtime; the names refer to this class's fields.
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\u0309\u0005\u0000\u0000\u0004\u0001\u1409\u0000\u0002\u1409\u0001\u0004\u1009\u0003\u0005\u1409\u0002\u0309\u1409\u0004", new Object[]{"b", "c", "d", "f", "e", "g"});
            case 3:
                return new DetailResponse();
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
