package unnamed;

public final class EmptyNotice extends BaseProtoMessage implements ProtoMessageOrBuilder
{
    public static final EmptyNotice DEFAULT_INSTANCE;
    
    private EmptyNotice() {
        super();
    }
    
    // Public constructor; the argument is ignored.
    public EmptyNotice(int ignored) {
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
                return EmptyNotice.DEFAULT_INSTANCE;
            }
            case 4: {
                return new MessageBuilder(EmptyNotice.DEFAULT_INSTANCE);
            }
            case 3: {
                return new EmptyNotice();
            }
            case 2: {
                return newMessageInfo(EmptyNotice.DEFAULT_INSTANCE, "\u0001\0", null);
            }
        }
    }
    
    static {
        BaseProtoMessage.registerDefaultInstance(EmptyNotice.class, DEFAULT_INSTANCE = new EmptyNotice());
    }
}
