package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BlankRecord extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final BlankRecord DEFAULT_INSTANCE;
    
    private BlankRecord() {
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(BlankRecord.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new BlankRecord(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(BlankRecord.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return BlankRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }

    public BlankRecord(final int i) {
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(BlankRecord.class, DEFAULT_INSTANCE = new BlankRecord(0));
    }
}
