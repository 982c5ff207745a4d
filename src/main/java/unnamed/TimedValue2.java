package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimedValue2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TimedValue2 DEFAULT_INSTANCE;
    // field names are looked up by name through the message info
    public int b;
    public CommandProto c;
    private byte memoizedIsInitialized;
    
    private TimedValue2() {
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
                return newMessageInfo(TimedValue2.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", new Object[] { "b", "c" });
            }
            case 3: {
                return new TimedValue2();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(TimedValue2.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return TimedValue2.DEFAULT_INSTANCE;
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
        DEFAULT_INSTANCE = new TimedValue2();
        GeneratedMessageLite.registerDefaultInstance(TimedValue2.class, TimedValue2.DEFAULT_INSTANCE);
    }
}
