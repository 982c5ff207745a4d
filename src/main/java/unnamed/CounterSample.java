package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class CounterSample extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CounterSample DEFAULT_INSTANCE;
    private int b;
    private ItemList c;
    private CommandProto d;
    private byte memoizedIsInitialized = 2;

    static {
        DEFAULT_INSTANCE = new CounterSample();
        GeneratedMessageLite.registerDefaultInstance(CounterSample.class, DEFAULT_INSTANCE);
    }

    private CounterSample() {
        ByteString empty = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                byte b = (byte) (arg == null ? 0 : 1);
                this.memoizedIsInitialized = (byte) b;
                return null;
            }
            case 2: {
                Object[] oi = new Object[]{"b", "c", "d"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0003\u0007\u0002\0\0\u0002\u0003\u1409\u0002\u0007\u1409\u0006", oi);
            }
            case 3: {
                return new CounterSample();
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
