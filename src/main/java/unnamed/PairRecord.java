package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PairRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PairRecord DEFAULT_INSTANCE;
    public int b;
    public int c;

    private PairRecord() {
    }

    public PairRecord(int i) {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        Object result = null;
        // Ordinals without a case return null.
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(PairRecord.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000", new Object[] { "b", "c" });
            }
            case 3: {
                return new PairRecord();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(PairRecord.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return PairRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                return result;
            }
        }
        return result;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PairRecord.class, DEFAULT_INSTANCE = new PairRecord());
    }
}
