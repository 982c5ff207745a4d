package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DualMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final DualMessage DEFAULT_INSTANCE;
    private DualFirstPart c;
    private DualSecondPart d;
    private int b;
    private byte memoizedIsInitialized;
    
    private DualMessage() {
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
                return newMessageInfo(DualMessage.DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\ue365\u2289\uf842\u353b\u0002\u0000\u0000\u0002\ue365\u2289\u1409\u0000\uf842\u353b\u1409\u0001", new Object[] { "b", "c", "d" });
            }
            case 3: {
                return new DualMessage();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DualMessage.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return DualMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(DualMessage.class, (DEFAULT_INSTANCE = new DualMessage()));
    }
}
