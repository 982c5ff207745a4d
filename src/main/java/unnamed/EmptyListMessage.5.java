package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final EmptyListMessage DEFAULT_INSTANCE;
    
    private EmptyListMessage() {
        this.emptyProtobufList();
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(EmptyListMessage.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new EmptyListMessage();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(EmptyListMessage.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return EmptyListMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(EmptyListMessage.DEFAULT_INSTANCE);
            }
        }
    }
    
    static {
        DEFAULT_INSTANCE = new EmptyListMessage();
        GeneratedMessageLite.registerDefaultInstance(EmptyListMessage.class, EmptyListMessage.DEFAULT_INSTANCE);
    }
}
