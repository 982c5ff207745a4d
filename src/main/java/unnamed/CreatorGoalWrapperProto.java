package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CreatorGoalWrapperProto extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final CreatorGoalWrapperProto DEFAULT_INSTANCE;
    private int b;
    private CreatorGoalLayoutProto c;
    private byte memoizedIsInitialized;
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object o, final Object o2) {
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 3: {
                return new CreatorGoalWrapperProto();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(CreatorGoalWrapperProto.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return CreatorGoalWrapperProto.DEFAULT_INSTANCE;
            }
            case 2: {
                return newMessageInfo(CreatorGoalWrapperProto.DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\uf252\u3d77\uf252\u3d77\u0001\0\0\u0001\uf252\u3d77\u1409\0", new Object[] { "b", "c" });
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
    
    private CreatorGoalWrapperProto() {
        this.memoizedIsInitialized = 2;
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(CreatorGoalWrapperProto.class, DEFAULT_INSTANCE = new CreatorGoalWrapperProto());
    }
}
