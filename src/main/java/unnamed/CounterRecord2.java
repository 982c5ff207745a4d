package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CounterRecord2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CounterRecord2 DEFAULT_INSTANCE;
    public int b;
    public int c;
    public int d;
    public long e;

    static {
        CounterRecord2 counterRecord2 = new CounterRecord2(0);
        DEFAULT_INSTANCE = counterRecord2;
        GeneratedMessageLite.registerDefaultInstance(CounterRecord2.class, counterRecord2);
    }

    private CounterRecord2() {
    }

    // Ordinals: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 2) {
            Object[] objArr = {"b", "c", CounterVerifiers.SIZE_VERIFIER, "d", CounterVerifiers.FLAGS_VERIFIER, "e"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u180c\0\u0002\u180c\u0001\u0003\u1003\u0002", objArr);
        } else if (ordinal == 3) {
            return new CounterRecord2(0);
        } else {
            if (ordinal == 4) {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                return null;
            }
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
    }

    public CounterRecord2(int i) {
    }
}
