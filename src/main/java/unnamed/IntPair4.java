package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntPair4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IntPair4 DEFAULT_INSTANCE;
    public int b;
    public int c;

    private IntPair4() {
    }

    public IntPair4(int ignored) {
    }

    static {
        DEFAULT_INSTANCE = new IntPair4(0);
        GeneratedMessageLite.registerDefaultInstance(IntPair4.class, IntPair4.DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object o, final Object o2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 2: {
                return newMessageInfo(IntPair4.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u180c\u0000", new Object[] { "b", "c", altg.RANGE_14 });
            }
            case 3: {
                return new IntPair4(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(IntPair4.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return IntPair4.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(IntPair4.DEFAULT_INSTANCE);
            }
        }
    }
}
