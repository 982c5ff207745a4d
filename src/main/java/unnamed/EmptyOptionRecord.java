package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyOptionRecord extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final EmptyOptionRecord DEFAULT_INSTANCE;

    private EmptyOptionRecord() {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(EmptyOptionRecord.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new EmptyOptionRecord(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(EmptyOptionRecord.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return EmptyOptionRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }

    public EmptyOptionRecord(final int i) {
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyOptionRecord.class, DEFAULT_INSTANCE = new EmptyOptionRecord(0));
    }
}
