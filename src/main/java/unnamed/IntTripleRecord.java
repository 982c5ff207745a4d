package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntTripleRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IntTripleRecord DEFAULT_INSTANCE;
    public int b;
    public int c;
    public int d;

    private IntTripleRecord() {
    }

    public IntTripleRecord(int i) {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        Object result = null;
        // Ordinals without a case return null.
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(IntTripleRecord.DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100B\u0000\u0002\u100B\u0001", new Object[] { "b", "c", "d" });
            }
            case 3: {
                return new IntTripleRecord();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(IntTripleRecord.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return IntTripleRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                return result;
            }
        }
        return result;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(IntTripleRecord.class, DEFAULT_INSTANCE = new IntTripleRecord());
    }
}
