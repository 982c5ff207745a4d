package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CreatorGoalUploadProto extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final CreatorGoalUploadProto DEFAULT_INSTANCE;
    private int b;
    private LabelProto c;
    private byte memoizedIsInitialized;
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object o, final Object o2) {
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 3: {
                return new CreatorGoalUploadProto();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(CreatorGoalUploadProto.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return CreatorGoalUploadProto.DEFAULT_INSTANCE;
            }
            case 2: {
                return newMessageInfo(CreatorGoalUploadProto.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", new Object[] { "b", "c" });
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
    
    private CreatorGoalUploadProto() {
        this.memoizedIsInitialized = 2;
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(CreatorGoalUploadProto.class, DEFAULT_INSTANCE = new CreatorGoalUploadProto());
    }
}
