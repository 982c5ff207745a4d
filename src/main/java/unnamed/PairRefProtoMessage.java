package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PairRefProtoMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    private byte memoizedIsInitialized;
    private int b;
    private ListPairMessage c;
    private ListPairMessage d;
    private EmptyProto e;
    public static final PairRefProtoMessage DEFAULT_INSTANCE;
    
    private PairRefProtoMessage() {
        this.memoizedIsInitialized = 2;
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 5: {
                return PairRefProtoMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 3: {
                return new PairRefProtoMessage();
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 2: {
                return newMessageInfo(PairRefProtoMessage.DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0002\u0004\u0003\0\0\u0003\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003", new Object[] { "b", "c", "d", "e" });
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(PairRefProtoMessage.DEFAULT_INSTANCE) {};
            }
            default: {
                return null;
            }
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(PairRefProtoMessage.class, DEFAULT_INSTANCE = new PairRefProtoMessage());
    }
}
