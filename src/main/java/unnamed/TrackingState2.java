package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TrackingState2 extends GeneratedMessageLite
        implements
        MessageLiteOrBuilder {
    private TrackingState2() {
        emptyProtobufList();
        emptyProtobufList();
        ByteString repeatedField = ByteString.EMPTY;
    }

    public static final TrackingState2 DEFAULT_INSTANCE;
    private NestedMessage c;
    private NestedMessage d;
    private int b;
    private ExtendableMessage f;
    private ExtendableMessage g;
    private ExtendableMessage h;
    private ExtendableMessage i;
    private NestedMessage e;
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) ((arg == null) ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0001\u0007\u0000\u0001\u0001\r\u0007\u0000\u0000\u0007\u0001\u1409\u0000\u0002\u1409\u0006\u0006\u1409\n\t\u1409\u0004\u000b\u1409\u000b\f\u1409\f\r\u1409\u0001",
                        new Object[] {"b", "c", "f", "g", "e", "h", "i", "d"});
            case 3:
                return new TrackingState2();
            case 4:
                return new GeneratedMessageLite.Builder(
                        DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    static {
        TrackingState2 message = new TrackingState2();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(TrackingState2.class, message);
    }
}
