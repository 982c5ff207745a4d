package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LogConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LogConfig DEFAULT_INSTANCE;

    static {
        LogConfig logConfig = new LogConfig();
        DEFAULT_INSTANCE = logConfig;
        GeneratedMessageLite.registerDefaultInstance(LogConfig.class, logConfig);
    }

    private LogConfig() {
    }

    public int b;
    public SessionState6 c;
    public ByteString d;
    public ByteString e;
    public int f;

    {
        ByteString empty = ByteString.EMPTY;
        d = empty;
        e = empty;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objArr = {"b", "c", "d", "e", "f", RangeCheck3.rangeZero};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u100a\u0001\u0003\u100a\u0002\u0004\u180c\u0003", objArr);
            case 3:
                return new LogConfig();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
