package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class PairElementPairMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final PairElementPairMessage DEFAULT_INSTANCE;
    private PairElement c;
    private PairElement d;
    private PayloadMessage2 e;
    private int b;
    private byte memoizedIsInitialized;
    
    private PairElementPairMessage() {
        this.memoizedIsInitialized = 2;
        // Reads the default value without keeping it.
        final ByteString emptyBytes = ByteString.EMPTY;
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
                return newMessageInfo(PairElementPairMessage.DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0003\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002", new Object[] { "b", "c", "d", "e" });
            }
            case 3: {
                return new PairElementPairMessage();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(PairElementPairMessage.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return PairElementPairMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(PairElementPairMessage.class, (DEFAULT_INSTANCE = new PairElementPairMessage()));
    }
}
