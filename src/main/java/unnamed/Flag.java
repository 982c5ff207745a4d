package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Flag extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Flag DEFAULT_INSTANCE;
    // field names are looked up by name through the message info
    public int b;
    public boolean c;
    public Panel d;
    private byte memoizedIsInitialized;
    
    private Flag() {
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
                return newMessageInfo(Flag.DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u1007\u0000\u0002\u1409\u0001", new Object[] { "b", "c", "d" });
            }
            case 3: {
                return new Flag();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(Flag.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return Flag.DEFAULT_INSTANCE;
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
        DEFAULT_INSTANCE = new Flag();
        GeneratedMessageLite.registerDefaultInstance(Flag.class, Flag.DEFAULT_INSTANCE);
    }
}
