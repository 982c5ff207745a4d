package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PairMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final PairMessage2 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new PairMessage2();
        GeneratedMessageLite.registerDefaultInstance(PairMessage2.class, DEFAULT_INSTANCE);
    }

    private int b;
    private ContentMessage c;
    private byte memoizedIsInitialized;

    private PairMessage2() {
        b = 0;
        c = null;
        memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) ((arg0 == null) ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(PairMessage2.DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1409\0", new Object[]{"b", "c"});
            case 3:
                return new PairMessage2();
            case 4:
                return new GeneratedMessageLite.Builder(PairMessage2.DEFAULT_INSTANCE) {};
            case 5:
                return PairMessage2.DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

}
