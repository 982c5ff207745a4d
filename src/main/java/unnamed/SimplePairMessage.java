package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SimplePairMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SimplePairMessage DEFAULT_INSTANCE;
    // field names are looked up by name through the message info
    private int b;
    private SimpleMessage c;
    private SimpleMessage d;
    private byte memoizedIsInitialized;
    
    private SimplePairMessage() {
        super();
        this.memoizedIsInitialized = 2;
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(SimplePairMessage.DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1409\u0001", new Object[] { "b", "c", "d" });
            }
            case 3: {
                return new SimplePairMessage();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(SimplePairMessage.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return SimplePairMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
    
    static {
        DEFAULT_INSTANCE = new SimplePairMessage();
        GeneratedMessageLite.registerDefaultInstance(SimplePairMessage.class, SimplePairMessage.DEFAULT_INSTANCE);
    }
}
