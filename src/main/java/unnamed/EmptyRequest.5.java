package unnamed;

public final class EmptyRequest extends BaseProtoMessage implements ProtoMessageOrBuilder
{
    public static final EmptyRequest DEFAULT_INSTANCE;
    
    private EmptyRequest() {
        super();
    }
    
    // Public constructor; the argument is ignored.
    public EmptyRequest(int ignored) {
    }
    
    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object firstArg, final Object secondArg) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 5: {
                return EmptyRequest.DEFAULT_INSTANCE;
            }
            case 4: {
                return new MessageBuilder(EmptyRequest.DEFAULT_INSTANCE);
            }
            case 3: {
                return new EmptyRequest();
            }
            case 2: {
                return newMessageInfo(EmptyRequest.DEFAULT_INSTANCE, "\u0004\0", null);
            }
        }
    }
    
    static {
        BaseProtoMessage.registerDefaultInstance(EmptyRequest.class, DEFAULT_INSTANCE = new EmptyRequest());
    }
}
