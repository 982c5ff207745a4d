package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Timestamped2 extends GeneratedMessageLite
        implements
        MessageLiteOrBuilder {
    private Timestamped2() {
        ByteString repeatedField = ByteString.EMPTY;
    }

    private NestedMessage c;
    public static final Timestamped2 DEFAULT_INSTANCE;
    private int b;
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
                        "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000",
                        new Object[] {"b", "c"});
            case 3:
                return new Timestamped2();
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
        Timestamped2 message = new Timestamped2();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(Timestamped2.class, message);
    }
}
