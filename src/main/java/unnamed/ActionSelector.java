package unnamed;

public final class ActionSelector extends aior implements aipw {
    public static final ActionSelector DEFAULT_INSTANCE;
    public int b;
    public ainn e;
    public RequestItem d;
    public RequestHeader c;
    private RequestExtension f;
    private byte memoizedIsInitialized = 2;

    static {
        ActionSelector defaultInstance = new ActionSelector();
        DEFAULT_INSTANCE = defaultInstance;
        aior.registerDefaultInstance(ActionSelector.class, defaultInstance);
    }

    private ActionSelector() {
        ainn emptyBytes = ainn.d;
        this.e = emptyBytes;
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object obj, Object obj2) {
        int intValue = method.ordinal();
        if (intValue == 0) {
            return this.memoizedIsInitialized;
        }
        if (intValue == 1) {
            this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
            return null;
        }
        if (intValue != 2) {
            if (intValue != 3) {
                if (intValue != 4) {
                    if (intValue == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    if (intValue == 6) {
                        return aior.getParserForClass(ActionSelector.class);
                    }
                    return null;
                }
                return new aioj(DEFAULT_INSTANCE);
            }
            return new ActionSelector();
        }
        Object[] newMessageInfo = {"b", "c", "d", "e", "f"};
        return aior.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0309\u0004\0\0\u0003\u0001\u1409\0\u0003\u1409\u0001\u0005\u100a\u0003\u0309\u1409\u0004", newMessageInfo);
    }
}
