package unnamed;

public final class EmptyPayloadMessage extends ProtoMessage implements ProtoMessageOrBuilder
{
    public static final EmptyPayloadMessage DEFAULT_INSTANCE;
    
    private EmptyPayloadMessage() {
        this.emptyProtobufList();
    }
    
    @Override
    protected final Object dynamicMethod(final ProtoMethod method, final Object o, final Object o2) {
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
                return new ProtoBuilder(EmptyPayloadMessage.DEFAULT_INSTANCE);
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
        ProtoMessage.registerDefaultInstance(EmptyPayloadMessage.class, DEFAULT_INSTANCE = new EmptyPayloadMessage());
    }
}
