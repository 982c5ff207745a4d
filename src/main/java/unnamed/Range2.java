package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Range2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Range2 DEFAULT_INSTANCE;
    private int b;
    private ExtensibleMessage c;
    private ExtensibleMessage d;
    private byte memoizedIsInitialized = 2;

    static {
        DEFAULT_INSTANCE = new Range2();
        GeneratedMessageLite.registerDefaultInstance(Range2.class, DEFAULT_INSTANCE);
    }

    private Range2() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        byte initialized = 1;
        switch (method.ordinal()) {
            case 0: {
                return memoizedIsInitialized;
            }
            case 1: {
                memoizedIsInitialized = arg1 == null ? 0 : initialized;
                return null;
            }
            case 2: {
                Object[] field;
                field = new Object[]{"b", "c", "d"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0002\u0001\u1409\0\u0002\u1409\u0001", field);
            }
            case 3: {
                return new Range2();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return null;
    }
}
