package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AggregateStats extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AggregateStats DEFAULT_INSTANCE;
    public String j;
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;
    public int i;

    private AggregateStats() {
        this.j = "";
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return this.newMessageInfo(AggregateStats.DEFAULT_INSTANCE, "\u0001\b\u0000\u0001\u0001\b\b\u0000\u0000\u0000\u0001\u100b\u0000\u0002\u100b\u0001\u0003\u180c\u0002\u0004\u100b\u0003\u0005\u100b\u0004\u0006\u100b\u0005\u0007\u100b\u0006\b\u1008\u0007", new Object[]{"b", "c", "d", "e", EnumValidators.VALIDATOR_13, "f", "g", "h", "i", "j"});
            }
            case 3: {
                return new AggregateStats();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(AggregateStats.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return AggregateStats.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(AggregateStats.class, DEFAULT_INSTANCE = new AggregateStats());
    }
}
