package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TextResponse DEFAULT_INSTANCE = new TextResponse();

    public ResponseContext b;
    public ProtobufList c = emptyProtobufList();
    private int d;
    private ResponseExtras e;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(TextResponse.class, DEFAULT_INSTANCE);
    }

    private TextResponse() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0309\u0003\u0000\u0001\u0003\u0001\u1409\u0000\u0003\u041b\u0309\u1409\u0001", new Object[]{"d", "b", "c", CommandProto.class, "e"});
            case 3:
                return new TextResponse();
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
