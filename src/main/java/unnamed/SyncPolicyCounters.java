package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SyncPolicyCounters extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b;
    public int c;
    public int d;
    public static final SyncPolicyCounters DEFAULT_INSTANCE = new SyncPolicyCounters(0);

    static {
        registerDefaultInstance(SyncPolicyCounters.class, DEFAULT_INSTANCE);
    }
    
    private SyncPolicyCounters() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            default:
                return null;
            case 3:
                return new SyncPolicyCounters(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0002\u0003\u0002\u0000\u0000\u0000\u0002\u180c\u0002\u0003\u180c\u0003", new Object[]{"b", "c", CodeRangeChecker.CHECKER_13, "d", ShortsLayoutTypeValidator.CHECKER_4});
        }
    }

    public SyncPolicyCounters(int i) {
    }
}
