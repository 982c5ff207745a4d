package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ComplexWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final ComplexWrapper DEFAULT_INSTANCE;
    private ComplexLayout c;
    private int b;
    private byte memoizedIsInitialized;
    
    private ComplexWrapper() {
        this.memoizedIsInitialized = 2;
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                byte value;
                if (arg0 == null) {
                    value = 0;
                }
                else {
                    value = 1;
                }
                this.memoizedIsInitialized = value;
                return null;
            }
            case 2: {
                return newMessageInfo(ComplexWrapper.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\ue002\u1621\ue002\u1621\u0001\u0000\u0000\u0001\ue002\u1621\u1409\u0000", new Object[] { "b", "c" });
            }
            case 3: {
                return new ComplexWrapper();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ComplexWrapper.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ComplexWrapper.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(ComplexWrapper.class, (DEFAULT_INSTANCE = new ComplexWrapper()));
    }
}
