package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class PairMessage extends GeneratedMessageLite implements ProtoMessage {
    public static final PairMessage DEFAULT_INSTANCE;
    // field names are looked up by name through the message info
    private int b;
    private SimpleMessage c;
    private SimpleMessage d;
    private byte memoizedIsInitialized;
    
    private PairMessage() {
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
                return newMessageInfo(PairMessage.DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1409\u0001", new Object[] { "b", "c", "d" });
            }
            case 3: {
                return new PairMessage();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(PairMessage.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return PairMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                return GeneratedMessageLite.getParserForClass((Class)PairMessage.class);
            }
            default: {
                return null;
            }
        }
    }
    
    static {
        DEFAULT_INSTANCE = new PairMessage();
        GeneratedMessageLite.registerDefaultInstance(PairMessage.class, PairMessage.DEFAULT_INSTANCE);
    }
}
