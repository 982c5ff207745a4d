package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TripleCounter extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TripleCounter DEFAULT_INSTANCE;
    public int b;
    public int c;
    public int d;

    private TripleCounter() {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return this.newMessageInfo(TripleCounter.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1004\u0001", new Object[]{"b", "c", EnumValidators.VALIDATOR_11, "d"});
            }
            case 3: {
                return new TripleCounter(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(TripleCounter.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return TripleCounter.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }

    public TripleCounter(final int i) {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(TripleCounter.class, DEFAULT_INSTANCE = new TripleCounter(0));
    }
}
