package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CreatorGoalLayoutProto extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final CreatorGoalLayoutProto DEFAULT_INSTANCE;
    private int b;
    private CommandProto c;
    private CommandProto d;
    private LabelProto e;
    private LabelProto f;
    private CommandProto g;
    private byte memoizedIsInitialized;
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object o, final Object o2) {
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 3: {
                return new CreatorGoalLayoutProto();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(CreatorGoalLayoutProto.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return CreatorGoalLayoutProto.DEFAULT_INSTANCE;
            }
            case 2: {
                return newMessageInfo(CreatorGoalLayoutProto.DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0007\u0011\u0005\u0000\u0000\u0005\u0007\u1409\t\b\u1409\n\u000e\u1409\r\u000f\u1409\u000e\u0011\u1409\u0010", new Object[] { "b", "c", "d", "e", "f", "g" });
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
    
    private CreatorGoalLayoutProto() {
        this.memoizedIsInitialized = 2;
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(CreatorGoalLayoutProto.class, DEFAULT_INSTANCE = new CreatorGoalLayoutProto());
    }
}
