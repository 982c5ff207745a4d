package unnamed;

public final class Proto2EmptyMessage13 extends ProtoMessage implements MessageLiteOrBuilder {
    public static final Proto2EmptyMessage13 DEFAULT_INSTANCE = new Proto2EmptyMessage13(0);

    static {
        ProtoMessage.registerDefaultInstance(Proto2EmptyMessage13.class, DEFAULT_INSTANCE);
    }

    private Proto2EmptyMessage13() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg, Object unusedArg) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 3:
                return new Proto2EmptyMessage13(0);
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    // The argument is ignored.
    public Proto2EmptyMessage13(int ignored) {
    }
}
