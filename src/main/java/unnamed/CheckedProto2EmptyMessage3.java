package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CheckedProto2EmptyMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CheckedProto2EmptyMessage3 DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    private CheckedProto2EmptyMessage3() {
        emptyProtobufList();
    }

    static {
        CheckedProto2EmptyMessage3 emptyMessage = new CheckedProto2EmptyMessage3();
        DEFAULT_INSTANCE = emptyMessage;
        GeneratedMessageLite.registerDefaultInstance(CheckedProto2EmptyMessage3.class, emptyMessage);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        Object obj = null;
        switch (ordinal) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 3:
                return new CheckedProto2EmptyMessage3();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return obj;
        }
    }
}
