package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Flags4 extends GeneratedMessageLite
        implements
        MessageLiteOrBuilder {
    private Flags4() {}

    public boolean b;
    public FlagDetails d;
    public boolean c;
    public static final Flags4 DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;
    private int e;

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
                        "\u0004\u0003\u0000\u0001\u0001\u03e7\u0003\u0000\u0000\u0001\u0001\u1007\u0000\u0002\u1007\u0001\u03e7\u1409\u0002",
                        new Object[] {"e", "b", "c", "d"});
            case 3:
                return new Flags4();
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
        Flags4 message = new Flags4();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(Flags4.class, message);
    }
}
