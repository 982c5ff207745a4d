package unnamed;

public final class ElementCommand extends LiteMessage implements LiteMessageOrBuilder {
    public static final ElementCommand DEFAULT_INSTANCE;
    public static final MessageExtension EXTENSION;
    public ElementProto c;
    private int d;
    private ElementProto e;
    private byte memoizedIsInitialized = 2;

    static {
        ElementCommand instance = new ElementCommand();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefaultInstance(ElementCommand.class, instance);
        EXTENSION = LiteMessage.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, instance, instance, null, 219123099, FieldType.MESSAGE, ElementCommand.class);
    }

    private ElementCommand() {
    }

    @Override // unnamed.LiteMessage
    protected final Object dynamicMethod(MessageMethod method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\u0002\u0001\u1409\0\u0002\u1409\u0001", new Object[]{"d", "c", "e"});
            case 3:
                return new ElementCommand();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
