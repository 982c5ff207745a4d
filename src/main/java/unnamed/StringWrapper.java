package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StringWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final StringWrapper defaultInstance;
    private int c;
    public String b;
    
    private StringWrapper() {
        this.b = "";
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg, final Object extraArg) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
            case 5: {
                return StringWrapper.defaultInstance;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(StringWrapper.defaultInstance) {};
            }
            case 3: {
                return new StringWrapper();
            }
            case 2: {
                return newMessageInfo(StringWrapper.defaultInstance, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0", new Object[] { "c", "b" });
            }
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(StringWrapper.class, defaultInstance = new StringWrapper());
    }
}
