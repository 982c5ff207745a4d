package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Metrics extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Metrics DEFAULT_INSTANCE = new Metrics();

    // Has-bits
    public int b;

    // Field 1: enum
    public int c;

    // Field 2: enum
    public int d;

    // Field 3: int32
    public int e;

    // Field 10: int32
    public int f;

    // Field 7: message
    public SpacingConfigurationDp g;

    // Field 4: int32
    public int h;

    // Field 8: int32
    public int i;

    // Field 9: int32
    public int j;

    // Field 5: int32
    public int k;

    // Field 6: int32
    public int l;

    // Field 11: message
    public ScoreMessage m;

    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(Metrics.class, DEFAULT_INSTANCE);
    }

    private Metrics() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return memoizedIsInitialized;
            case 1: memoizedIsInitialized = (arg0 == null) ? (byte) 0 : (byte) 1; return null;
            case 5: return DEFAULT_INSTANCE;
            case 2: {
                Object[] params = new Object[]{ "b", "c", MetricVerifiers.FIRST_VERIFIER, "d", MetricVerifiers.SECOND_VERIFIER, "e", "h", "k", "l", "g", "i", "j", "f", "m" };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000b\0\u0001\u0001\u000b\u000b\0\0\u0002\u0001\u180c\0\u0002\u180c\u0001\u0003\u1004\u0003\u0004\u1004\u0006\u0005\u1004\t\u0006\u1004\n\u0007\u1409\u0005\b\u1004\u0007\t\u1004\b\n\u1004\u0004\u000b\u1409\u000b", params);
            }
            case 3: return new Metrics();
            case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default: return null;
        }
    }
}
