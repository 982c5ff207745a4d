package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OptionsHolderProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final OptionsHolderProto DEFAULT_INSTANCE;
    private int b;
    private OptionsProto c;
    private byte memoizedIsInitialized;
    
    private OptionsHolderProto() {
        super();
        this.memoizedIsInitialized = 2;
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object firstArg, final Object secondArg) {
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 5: {
                return OptionsHolderProto.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(OptionsHolderProto.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new OptionsHolderProto();
            }
            case 2: {
                return newMessageInfo(OptionsHolderProto.DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0003\u0003\u0001\0\0\u0001\u0003\u1409\u0002", new Object[] { "b", "c" });
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((firstArg == null) ? 0 : 1);
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(OptionsHolderProto.class, DEFAULT_INSTANCE = new OptionsHolderProto());
    }
}
