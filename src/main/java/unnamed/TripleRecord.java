package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TripleRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TripleRecord DEFAULT_INSTANCE;
    public int b;
    public ShortsLayoutConfig c;
    public PayloadRecord d;
    public ShortsTitleMessage e;
    // 2 until set, then 0 or 1
    private byte memoizedIsInitialized = 2;

    private TripleRecord() {
        super();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object value, Object extra) {
        Object result;
        switch (method.ordinal()) {
            case 0: {
                result = this.memoizedIsInitialized;
                break;
            }
            case 1: {
                this.memoizedIsInitialized = value == null ? ((byte)0) : ((byte)1);
                result = null;
                break;
            }
            case 2: {
                Object[] objects = new Object[]{"b", "c", "d", "e"};
                result = TripleRecord.newMessageInfo(TripleRecord.DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1009\u0001\u0003\u1409\u0002", objects);
                break;
            }
            case 3: {
                result = new TripleRecord();
                break;
            }
            case 4: {
                result = new GeneratedMessageLite.Builder(TripleRecord.DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                result = TripleRecord.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(TripleRecord.DEFAULT_INSTANCE);
                break;
            }
            default: {
                result = null;
            }
        }

        return result;
    }

    static {
        DEFAULT_INSTANCE = new TripleRecord();
        GeneratedMessageLite.registerDefaultInstance(TripleRecord.class, TripleRecord.DEFAULT_INSTANCE);
    }
}
