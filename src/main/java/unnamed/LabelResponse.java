package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class LabelResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LabelResponse DEFAULT_INSTANCE = new LabelResponse();

    public ResponseContext b;
    private ResponseExtras e;
    private int d;
    private byte memoizedIsInitialized = 2;
    public ProtobufList c = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(LabelResponse.class, DEFAULT_INSTANCE);
    }

    private LabelResponse() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0309\u0003\u0000\u0001\u0003\u0001\u1409\u0000\u0002\u041b\u0309\u1409\u0001", new Object[]{"d", "b", "c", CommandProto.class, "e"});
            case 3:
                return new LabelResponse();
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
