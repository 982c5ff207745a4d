package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CreatorGoalImagesProto extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final CreatorGoalImagesProto DEFAULT_INSTANCE;
    private int b;
    private ElementProto c;
    private ElementProto d;
    private ElementProto e;
    private byte memoizedIsInitialized;
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object o, final Object o2) {
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 3: {
                return new CreatorGoalImagesProto();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(CreatorGoalImagesProto.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return CreatorGoalImagesProto.DEFAULT_INSTANCE;
            }
            case 2: {
                return newMessageInfo(CreatorGoalImagesProto.DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0002\u0005\u0003\u0000\u0000\u0003\u0002\u1409\u0001\u0004\u1409\u0002\u0005\u1409\u0004", new Object[] { "b", "c", "d", "e" });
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
    
    private CreatorGoalImagesProto() {
        this.memoizedIsInitialized = 2;
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(CreatorGoalImagesProto.class, DEFAULT_INSTANCE = new CreatorGoalImagesProto());
    }
}
