package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntLongMediaTimingInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IntLongMediaTimingInfo DEFAULT_INSTANCE;
    public int b;
    public long c;
    public int d;
    public int e;
    public boolean f;
    public long g;

    private IntLongMediaTimingInfo() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"b", "c", "d", "e", "f", "g"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1007\u0003\u0005\u1003\u0004", objects);
            case 3:
                return new IntLongMediaTimingInfo(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                break;
        }
        return null;
    }

    public IntLongMediaTimingInfo(int i) {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(IntLongMediaTimingInfo.class, DEFAULT_INSTANCE = new IntLongMediaTimingInfo(0));
    }
}
