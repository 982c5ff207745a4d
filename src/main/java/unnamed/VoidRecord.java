package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VoidRecord extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final VoidRecord DEFAULT_INSTANCE;
    
    private VoidRecord() {
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(VoidRecord.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new VoidRecord(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(VoidRecord.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return VoidRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }

    public VoidRecord(final int i) {
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(VoidRecord.class, DEFAULT_INSTANCE = new VoidRecord(0));
    }
}
