package unnamed;

public final class EmptyMessageA extends GeneratedMessageBase implements MessageLiteOrBuilder {
    private EmptyMessageA() {
    }

    public static final EmptyMessageA DEFAULT_INSTANCE = new EmptyMessageA(0);

    static {
        registerDefaultInstance(EmptyMessageA.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return switch (method.ordinal()) {
            case 0 -> (byte) 1;
            case 2 -> newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3 -> new EmptyMessageA(0);
            case 4 -> new MessageBuilder(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default -> null;
        };
    }

    public EmptyMessageA(int i) {
    }
}
