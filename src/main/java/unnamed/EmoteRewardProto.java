package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmoteRewardProto extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final EmoteRewardProto DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object o, final Object o2) {
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 3: {
                return new EmoteRewardProto();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(EmoteRewardProto.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return EmoteRewardProto.DEFAULT_INSTANCE;
            }
            case 2: {
                return newMessageInfo(EmoteRewardProto.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
        }
    }
    
    private EmoteRewardProto() {
        this.memoizedIsInitialized = 2;
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(EmoteRewardProto.class, DEFAULT_INSTANCE = new EmoteRewardProto());
    }
}
