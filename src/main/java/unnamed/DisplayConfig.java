package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DisplayConfig extends GeneratedMessageLite
        implements
        MessageLiteOrBuilder {
    private DisplayConfig() {
        ByteString repeatedField = ByteString.EMPTY;
    }

    public NestedMessage c;
    public boolean d;
    private byte memoizedIsInitialized = 2;
    public int b;
    public static final DisplayConfig DEFAULT_INSTANCE;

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
                        "\u0004\u0002\u0000\u0001\u0002\u0005\u0002\u0000\u0000\u0001\u0002\u1007\u0001\u0005\u1409\u0000",
                        new Object[] {"b", "d", "c"});
            case 3:
                return new DisplayConfig();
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
        DisplayConfig message = new DisplayConfig();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(DisplayConfig.class, message);
    }
}
