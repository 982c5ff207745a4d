package unnamed;
import com.google.protobuf.Duration;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CreatorGoalMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final CreatorGoalMessage DEFAULT_INSTANCE;
    public int b;
    private Duration c;
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object obj, final Object obj2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 3: {
                return new CreatorGoalMessage(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(CreatorGoalMessage.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return CreatorGoalMessage.DEFAULT_INSTANCE;
            }
            case 2: {
                return newMessageInfo(CreatorGoalMessage.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u1009\u0001", new Object[] { "b", "c" });
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }
    
    private CreatorGoalMessage() {
    }
    
    public CreatorGoalMessage(final int i) {
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(CreatorGoalMessage.class, DEFAULT_INSTANCE = new CreatorGoalMessage(0));
    }
}
