package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DualListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final DualListMessage DEFAULT_INSTANCE;
    
    private DualListMessage() {
        this.emptyProtobufList();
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
                return GeneratedMessageLite.newMessageInfo(DualListMessage.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new DualListMessage();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DualListMessage.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return DualListMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DualListMessage.DEFAULT_INSTANCE);
            }
        }
    }
    
    static {
        DEFAULT_INSTANCE = new DualListMessage();
        GeneratedMessageLite.registerDefaultInstance(DualListMessage.class, DualListMessage.DEFAULT_INSTANCE);
    }
}
