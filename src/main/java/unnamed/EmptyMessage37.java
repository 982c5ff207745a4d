package unnamed;

public final class EmptyMessage37 extends BaseProtoMessage implements ProtoMessageOrBuilder
{
    public static final EmptyMessage37 DEFAULT_INSTANCE;
    
    private EmptyMessage37() {
        super();
    }
    
    // Public constructor; the argument is ignored.
    public EmptyMessage37(int ignored) {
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
                return EmptyMessage37.DEFAULT_INSTANCE;
            }
            case 4: {
                return new MessageBuilder(EmptyMessage37.DEFAULT_INSTANCE);
            }
            case 3: {
                return new EmptyMessage37();
            }
            case 2: {
                return newMessageInfo(EmptyMessage37.DEFAULT_INSTANCE, "\u0001\0", null);
            }
        }
    }
    
    static {
        BaseProtoMessage.registerDefaultInstance(EmptyMessage37.class, DEFAULT_INSTANCE = new EmptyMessage37());
    }
}
