package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaTimeRange extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MediaTimeRange DEFAULT_INSTANCE;
    public int b;
    public long c;
    public long d;

    private MediaTimeRange() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"b", "c", "d"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1002\u0001", objects);
            case 3:
                return new MediaTimeRange(0);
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

    public MediaTimeRange(int i) {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(MediaTimeRange.class, DEFAULT_INSTANCE = new MediaTimeRange(0));
    }
}
