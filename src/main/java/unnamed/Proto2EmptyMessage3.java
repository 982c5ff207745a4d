package unnamed;

public final class EmptyMessage extends ProtoMessage implements ProtoMessageOrBuilder {

    public final static EmptyMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new EmptyMessage(0);
        ProtoMessage.registerDefaultInstance(EmptyMessage.class, DEFAULT_INSTANCE);
    }

    private EmptyMessage() {}

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(EmptyMessage.DEFAULT_INSTANCE, "\u0001\0", null);
            case 3:
                return new EmptyMessage(0);
            case 4:
                return new ProtoBuilder(EmptyMessage.DEFAULT_INSTANCE);
            case 5:
                return EmptyMessage.DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public EmptyMessage(int unused) {}

}
