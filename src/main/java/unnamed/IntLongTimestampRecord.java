package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntLongTimestampRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IntLongTimestampRecord DEFAULT_INSTANCE;

    public long b;
    private int c;

    private IntLongTimestampRecord() {
    }

    public IntLongTimestampRecord(int i) {
    }

    static {
        final IntLongTimestampRecord defaultInstance = new IntLongTimestampRecord(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(IntLongTimestampRecord.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg1, final Object arg2) {
        Object newMessageInfo;
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                final Object[] objects = {"c", "b"};
                newMessageInfo = newMessageInfo(IntLongTimestampRecord.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1002\u0000", objects);
                break;
            }
            case 3: {
                newMessageInfo = new IntLongTimestampRecord(0);
                break;
            }
            case 4: {
                newMessageInfo = new GeneratedMessageLite.Builder(IntLongTimestampRecord.DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                newMessageInfo = IntLongTimestampRecord.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                newMessageInfo = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            }
            default: {
                newMessageInfo = null;
                break;
            }
        }
        return newMessageInfo;
    }
}
