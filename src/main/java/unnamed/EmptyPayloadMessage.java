package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyPayloadMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyPayloadMessage DEFAULT_INSTANCE;
    
    private EmptyPayloadMessage() {
        this.emptyProtobufList();
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object o, final Object o2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 1: {
                return null;
            }
            case 2: {
                return newMessageInfo(EmptyPayloadMessage.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new EmptyPayloadMessage();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(EmptyPayloadMessage.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return EmptyPayloadMessage.DEFAULT_INSTANCE;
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
        GeneratedMessageLite.registerDefaultInstance(EmptyPayloadMessage.class, DEFAULT_INSTANCE = new EmptyPayloadMessage());
    }
}
