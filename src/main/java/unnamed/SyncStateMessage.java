package unnamed;

public final class SyncStateMessage extends aior implements aipw {
    public static final SyncStateMessage defaultInstance;
    public aipt items;

    static {
        SyncStateMessage message = new SyncStateMessage();
        defaultInstance = message;
        aior.registerDefaultInstance(SyncStateMessage.class, message);
    }

    private SyncStateMessage() {
        this.items = aipt.a_2;
    }

    public aipt getMutableItems() {
        aipt list = this.items;
        if (!list.b) {
            this.items = list.a();
        }
        return this.items;
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 2:
                aird keyType = aird.STRING;
                aird valueType = aird.MESSAGE;
                Object[] objects = {"b", new aibe(keyType, "", valueType, FileDetails.defaultInstance)};
                return newMessageInfo(defaultInstance, "\u0001\u0001\0\0\u0001\u0001\u0001\u0001\0\0\u00012", objects);
            case 3:
                return new SyncStateMessage();
            case 4:
                return new aioj(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return aior.getParserForClass(SyncStateMessage.class);
            default:
                return null;
        }
    }
}
