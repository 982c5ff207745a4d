package unnamed;

public final class EmptyMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private EmptyMessage() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object attr0, Object attr1) {
        switch (method.ordinal()) {
            case 0:
            case 1:
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\u0001\u0000", null);
            case 3:
                return new EmptyMessage(0);
            case 4:
                return new Builder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
        }
        return null;
    }

    public EmptyMessage(int unused) {
    }

    public static final EmptyMessage defaultInstance;

    static {
        EmptyMessage pb = new EmptyMessage(0);
        defaultInstance = pb;
        registerDefaultInstance(EmptyMessage.class, pb);
    }
}
