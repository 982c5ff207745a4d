package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ToggleablePayload extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final ToggleablePayload DEFAULT_INSTANCE;
    public boolean c;
    public int b;
    public PayloadMessage d;
    
    private ToggleablePayload() {
    }
    
    public ToggleablePayload(int i) {
    }
    
    static {
        DEFAULT_INSTANCE = new ToggleablePayload(0);
        GeneratedMessageLite.registerDefaultInstance(ToggleablePayload.class, ToggleablePayload.DEFAULT_INSTANCE);
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(ToggleablePayload.DEFAULT_INSTANCE);
            }
            case 5: {
                return ToggleablePayload.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ToggleablePayload.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new ToggleablePayload(0);
            }
            case 2: {
                // The field names in this array are resolved reflectively by the protobuf runtime.
                return newMessageInfo(ToggleablePayload.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1009\u0001", new Object[] { "b", "c", "d" });
            }
            case 0:
                return (byte) 1;
            case 1: {
                return null;
            }
        }
    }
}
