package unnamed;

public final class ItemsMessage extends ProtoMessage implements MessageLiteOrBuilder {
    public static final ItemsMessage DEFAULT_INSTANCE = new ItemsMessage();

    // Field names are looked up by the message info below.
    private int b;
    private CommandProto c;
    private ItemList d;
    private ExtraMessage e;
    private CommandProto f;
    private byte memoizedIsInitialized = 2;

    static {
        ProtoMessage.registerDefaultInstance(ItemsMessage.class, DEFAULT_INSTANCE);
    }

    private ItemsMessage() {
        emptyProtobufList();
        CertHolder property = CertHolder.defaultCert;
        emptyProtobufList();
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg, Object unusedArg) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            case 2:
                Object[] objects = new Object[]{"b", "c", "d", "e", "f"};
                return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0002\r\u0004\u0000\u0000\u0004\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\r\u1409\t", objects);
            case 3:
                return new ItemsMessage();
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
}
