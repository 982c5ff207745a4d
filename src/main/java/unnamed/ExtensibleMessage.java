package unnamed;

public final  class ExtensibleMessage extends aior implements aipw {
    public static final ExtensibleMessage DEFAULT_INSTANCE;
    public static final aiop EXTENSION;
    // Field names must match the names listed in the message info.
    public aipi d;
    public CommandProto e;
    public int c;
    private byte memoizedIsInitialized;

    static {
        ExtensibleMessage defaultMessage = new ExtensibleMessage();
        DEFAULT_INSTANCE = defaultMessage;
        aior.registerDefaultInstance(ExtensibleMessage.class, defaultMessage);
        EXTENSION = aior.newSingularGeneratedExtension(
                CommandProto.DEFAULT_INSTANCE,
                DEFAULT_INSTANCE,
                DEFAULT_INSTANCE,
                null,
                15389,
                aird.MESSAGE,
                ExtensibleMessage.class);
    }

    private ExtensibleMessage() {
        this.memoizedIsInitialized = 2;
        this.d = emptyProtobufList();
    }

    protected final Object dynamicMethod(aioq method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objects = new Object[] {
                        "c",
                        "d", ItemWrapper2.class,
                        "e"
                };
                String info = "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\u0001\u0002\u0001\u041b\u0002\u1409\0";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new ExtensibleMessage();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(ExtensibleMessage.class);
            default:
                return null;
        }
    }
}
