package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NoFieldsRecord extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final NoFieldsRecord DEFAULT_INSTANCE;
    
    private NoFieldsRecord() {
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(NoFieldsRecord.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new NoFieldsRecord(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(NoFieldsRecord.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return NoFieldsRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }

    public NoFieldsRecord(final int i) {
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(NoFieldsRecord.class, DEFAULT_INSTANCE = new NoFieldsRecord(0));
    }
}
