package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PairCounter extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PairCounter DEFAULT_INSTANCE;
    public int b;
    public int c;

    static {
        GeneratedMessageLite.registerDefaultInstance(PairCounter.class, DEFAULT_INSTANCE = new PairCounter(0));
    }

    private PairCounter() {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return this.newMessageInfo(PairCounter.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u180c\u0000", new Object[]{"b", "c", EnumValidators.VALIDATOR_12});
            }
            case 3: {
                return new PairCounter(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(PairCounter.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return PairCounter.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }

    public PairCounter(final int i) {
    }
}
