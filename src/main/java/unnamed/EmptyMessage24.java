package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessage24 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final EmptyMessage24 defaultInstance;
    
    private EmptyMessage24() {
    }
    
    public EmptyMessage24(final int ignored) {
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg, final Object extraArg) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        final int ordinal = methodToInvoke.ordinal();
        if (ordinal == 2) {
            return newMessageInfo(EmptyMessage24.defaultInstance, "\u0001\0", null);
        }
        if (ordinal == 3) {
            return new EmptyMessage24(0);
        }
        if (ordinal == 4) {
            return new GeneratedMessageLite.Builder(EmptyMessage24.defaultInstance) {};
        }
        if (ordinal == 5) {
            return EmptyMessage24.defaultInstance;
        }
        if (ordinal == 6) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
        return null;
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage24.class, defaultInstance = new EmptyMessage24(0));
    }
}
