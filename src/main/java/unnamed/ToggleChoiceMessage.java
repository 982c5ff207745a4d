package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ToggleChoiceMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final ToggleChoiceMessage DEFAULT_INSTANCE;
    public int b;
    public Object c;
    
    private ToggleChoiceMessage() {
        this.b = 0;
    }
    
    static {
        DEFAULT_INSTANCE = new ToggleChoiceMessage();
        GeneratedMessageLite.registerDefaultInstance(ToggleChoiceMessage.class, ToggleChoiceMessage.DEFAULT_INSTANCE);
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(ToggleChoiceMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return ToggleChoiceMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ToggleChoiceMessage.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new ToggleChoiceMessage();
            }
            case 2: {
                // The field names in this array are resolved reflectively by the protobuf runtime.
                return newMessageInfo(ToggleChoiceMessage.DEFAULT_INSTANCE, "\u0004\u0001\u0001\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001<\u0000", new Object[] { "c", "b", ToggleState.class });
            }
            case 0:
                return (byte) 1;
            case 1: {
                return null;
            }
        }
    }
}
