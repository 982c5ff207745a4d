package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PayloadWrapper2 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final PayloadWrapper2 DEFAULT_INSTANCE;
    private Locale2 c;
    private int b;
    private byte memoizedIsInitialized;
    
    private PayloadWrapper2() {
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
                return newMessageInfo(PayloadWrapper2.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\uee5d\u21e7\uee5d\u21e7\u0001\u0000\u0000\u0001\uee5d\u21e7\u1409\u0000", new Object[] { "b", "c" });
            }
            case 3: {
                return new PayloadWrapper2();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(PayloadWrapper2.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return PayloadWrapper2.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(PayloadWrapper2.class, (DEFAULT_INSTANCE = new PayloadWrapper2()));
    }
}
