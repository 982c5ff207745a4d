package unnamed;

public final class MediaGenNamedValue extends ProtoMessage implements ProtoMessageOrBuilder {
    public int b;
    public String c = "";

    private MediaGenNamedValue() {}

    @Override
    protected final Object dynamicMethod(ProtoOperation operation, Object arg0, Object arg1) {
        switch (operation.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", new Object[]{"b", "c"});
            case 3:
                return new MediaGenNamedValue();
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

    public static final MediaGenNamedValue DEFAULT_INSTANCE = new MediaGenNamedValue();

    static {
        ProtoMessage.registerDefaultInstance(MediaGenNamedValue.class, DEFAULT_INSTANCE);
    }
}
