package unnamed;

public final class PlainMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlainMessage DEFAULT_INSTANCE = new PlainMessage(0);

    static {
        GeneratedMessageLite.registerDefaultInstance(PlainMessage.class, DEFAULT_INSTANCE);
    }

    private PlainMessage() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object o, Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\u0000",
                        null);
            case 3:
                return new PlainMessage(0);
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public PlainMessage(int i) {
    }

}
