package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FlagRecord DEFAULT_INSTANCE;
    public int b;
    public CommandProto c;
    public boolean d;
    public boolean e;
    // 2 until set, then 0 or 1
    private byte memoizedIsInitialized = 2;

    private FlagRecord() {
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
                result = FlagRecord.newMessageInfo(FlagRecord.DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0002\u0004\u0003\u0000\u0000\u0001\u0002\u1409\u0000\u0003\u1007\u0001\u0004\u1007\u0002", objects);
                break;
            }
            case 3: {
                result = new FlagRecord();
                break;
            }
            case 4: {
                result = new GeneratedMessageLite.Builder(FlagRecord.DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                result = FlagRecord.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(FlagRecord.DEFAULT_INSTANCE);
                break;
            }
            default: {
                result = null;
            }
        }

        return result;
    }

    static {
        DEFAULT_INSTANCE = new FlagRecord();
        GeneratedMessageLite.registerDefaultInstance(FlagRecord.class, FlagRecord.DEFAULT_INSTANCE);
    }
}
