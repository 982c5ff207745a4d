package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RetryPolicy2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RetryPolicy2 DEFAULT_INSTANCE;
    public int b;
    public int c;
    public boolean d;

    private RetryPolicy2() {
    }

    public RetryPolicy2(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0003\u0004\u0002\u0000\u0000\u0000\u0003\u180c\u0002\u0004\u1007\u0003", new Object[]{"b", "c", FieldNumbers.RETRY_POLICY_C_VERIFIER, "d"});
            case 3:
                return new RetryPolicy2(0);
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

    static {
        RetryPolicy2 retryPolicy2 = new RetryPolicy2(0);
        DEFAULT_INSTANCE = retryPolicy2;
        GeneratedMessageLite.registerDefaultInstance(RetryPolicy2.class, retryPolicy2);
    }
}
