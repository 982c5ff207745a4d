package unnamed;

public final class AlternateCommandContentMessage extends aior implements aipw {
    public static final AlternateCommandContentMessage DEFAULT_INSTANCE = new AlternateCommandContentMessage();
    static {
        aior.registerDefaultInstance(AlternateCommandContentMessage.class, DEFAULT_INSTANCE);
    }

    private byte memoizedIsInitialized = 2;
    // Field names are looked up by name from the message info.
    private int b;
    private ContentMessage c;
    private ContentMessage d;
    private CommandProto e;
    private HeaderMessage f;

    private AlternateCommandContentMessage() {
        emptyProtobufList();
        ainn defaultCert = ainn.d;
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
                memoizedIsInitialized = arg == null ? (byte) 0 : 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0002\t\u0004\0\0\u0004\u0002\u1409\u0002\u0003\u1409\u0004\u0004\u1409\u0005\t\u1409\u0006", new Object[]{"b", "c", "d", "e", "f"});
            case 3:
                return new AlternateCommandContentMessage();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(AlternateCommandContentMessage.class);
            default:
                return null;
        }
    }
}
