package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PairInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b;
    public int c;

    private PairInfo() {
    }

    // The argument is ignored.
    public PairInfo(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u180c\0", new Object[]{"b", "c", ProtoFieldKeys.PAIR_INFO_C_VERIFIER});
            case 3:
                return new PairInfo(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public static final PairInfo DEFAULT_INSTANCE = new PairInfo(0);

    static {
        registerDefaultInstance(PairInfo.class, DEFAULT_INSTANCE);
    }
}
