package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ResultHolder2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ResultHolder2 DEFAULT_INSTANCE;
    private int c;
    private CommandProto d;
    private CommandProto e;
    public ResultData b;
    private byte memoizedIsInitialized;

    private ResultHolder2() {
        this.memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                byte memoizedIsInitialized;
                if (o == null) {
                    memoizedIsInitialized = 0;
                } else {
                    memoizedIsInitialized = 1;
                }
                this.memoizedIsInitialized = memoizedIsInitialized;
                return null;
            }
            case 2: {
                return ResultHolder2.newMessageInfo(ResultHolder2.DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0002\u0001\u1009\u0000\u0002\u1409\u0001\u0003\u1409\u0002", new Object[] { "c", "b", "d", "e" });
            }
            case 3: {
                return new ResultHolder2();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ResultHolder2.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ResultHolder2.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ResultHolder2.class, DEFAULT_INSTANCE = new ResultHolder2());
    }
}
