package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMarkerRecord extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final EmptyMarkerRecord DEFAULT_INSTANCE;
    
    private EmptyMarkerRecord() {
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(EmptyMarkerRecord.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new EmptyMarkerRecord(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(EmptyMarkerRecord.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return EmptyMarkerRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }

    public EmptyMarkerRecord(final int i) {
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyMarkerRecord.class, DEFAULT_INSTANCE = new EmptyMarkerRecord(0));
    }
}
