package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ValueTrackingMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ValueTrackingMessage DEFAULT_INSTANCE = new ValueTrackingMessage();
    private int b;
    private ValueProto c;
    private ValueProto d;
    private ValueProto e;
    private ValueProto f;
    private CommandProto g;
    private CachePageSet h;
    private ValueProto i;
    private byte memoizedIsInitialized = 2;

    static {
        registerDefaultInstance(ValueTrackingMessage.class, DEFAULT_INSTANCE);
    }

    private ValueTrackingMessage() {
        ByteString emptyBytes = ByteString.EMPTY;
        emptyProtobufList();
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Cases follow the declaration order of MethodToInvoke's constants.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2: {
                Object[] objArr =
                        new Object[] {
                            "b",
                            "c",
                            "e",
                            "d",
                            "g",
                            "h",
                            "f",
                            "i"
                        };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0001\u0007\0\u0001\u0003\f\u0007\0\0\u0007\u0003\u1409\u0002\u0004\u1409\u0004\u0006\u1409\u0003\b\u1409\u0006\t\u1409\u0007\n\u1409\u0005\f\u1409\t",
                        objArr);
            }
            case 3:
                return new ValueTrackingMessage();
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
