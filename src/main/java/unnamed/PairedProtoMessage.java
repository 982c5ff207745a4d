package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PairedProtoMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    private int b;
    private byte memoizedIsInitialized;
    private ListPairMessage c;
    private ListPairMessage d;
    public static final PairedProtoMessage DEFAULT_INSTANCE;
    
    private PairedProtoMessage() {
        this.memoizedIsInitialized = 2;
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 5: {
                return PairedProtoMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 3: {
                return new PairedProtoMessage();
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 2: {
                return newMessageInfo(PairedProtoMessage.DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0004\u0005\u0002\0\0\u0002\u0004\u1409\u0003\u0005\u1409\u0004", new Object[] { "b", "c", "d" });
            }
            case 4: {
                return new GeneratedMessageLite.Builder(PairedProtoMessage.DEFAULT_INSTANCE) {};
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            default: {
                return null;
            }
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(PairedProtoMessage.class, DEFAULT_INSTANCE = new PairedProtoMessage());
    }
}
