package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyRecord DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new EmptyRecord(0);
        GeneratedMessageLite.registerDefaultInstance(EmptyRecord.class, EmptyRecord.DEFAULT_INSTANCE);
    }

    private EmptyRecord() {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke invoke, final Object input, final Object extra) {
        final int ordinal;
        Object info = null;
        switch ((ordinal = invoke.ordinal())) {
            case 0: return (byte) 1;
            default: {
                break;
            }
            case 2: {
                info = newMessageInfo(EmptyRecord.DEFAULT_INSTANCE, "\u0004\u0000", null);
                break;
            }
            case 3: {
                info = new EmptyRecord(0);
                break;
            }
            case 4: {
                info = new GeneratedMessageLite.Builder(EmptyRecord.DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                info = EmptyRecord.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                info = new GeneratedMessageLite.DefaultInstanceBasedParser(EmptyRecord.DEFAULT_INSTANCE);
                break;
            }
        }
        return info;
    }

    public EmptyRecord(int i) {
    }
}
