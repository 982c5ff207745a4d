package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class DoublePairMessage extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    // Field names are looked up through the message info below.
    public double c;
    public double d;
    public int b;
    public static final DoublePairMessage DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;
    
    private DoublePairMessage() {
        this.memoizedIsInitialized = 2;
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object o, final Object o2) {
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte) ((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(DoublePairMessage.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1000\u0000\u0002\u1000\u0001", new Object[] { "b", "c", "d" });
            }
            case 3: {
                return new DoublePairMessage();
            }
            case 4: {
                return new GeneratedMessageLite.ExtendableBuilder(DoublePairMessage.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return DoublePairMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(DoublePairMessage.class, DEFAULT_INSTANCE = new DoublePairMessage());
    }
}
