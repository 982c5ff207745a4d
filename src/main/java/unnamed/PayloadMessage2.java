package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PayloadMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final PayloadMessage2 DEFAULT_INSTANCE;
    private LargeRendererRequest c;
    private int b;
    private byte memoizedIsInitialized;
    
    private PayloadMessage2() {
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
                return newMessageInfo(PayloadMessage2.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\ueb11\u1f11\ueb11\u1f11\u0001\u0000\u0000\u0001\ueb11\u1f11\u1409\u0000", new Object[] { "b", "c" });
            }
            case 3: {
                return new PayloadMessage2();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(PayloadMessage2.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return PayloadMessage2.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(PayloadMessage2.class, (DEFAULT_INSTANCE = new PayloadMessage2()));
    }
}
