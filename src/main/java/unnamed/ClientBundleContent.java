package unnamed;

public final class ClientBundleContent extends aior implements aipw {
    public static final ClientBundleContent DEFAULT_INSTANCE;
    // Oneof case and value, resolved by name through the message info string.
    public int b = 0;
    public Object c;
    private byte memoizedIsInitialized = 2;

    static {
        ClientBundleContent defaultInstance = new ClientBundleContent();
        DEFAULT_INSTANCE = defaultInstance;
        aior.registerDefaultInstance(ClientBundleContent.class, defaultInstance);
    }

    private ClientBundleContent() {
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
                        return aior.getParserForClass(ClientBundleContent.class);
                    }
                    return null;
                }
                return new aioj(DEFAULT_INSTANCE);
            }
            return new ClientBundleContent();
        }
        Object[] newMessageInfo = {"c", "b", SharedContentOption.class, ClientBundleContentOption.class};
        return aior.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0001\0\ue809\u1db3\uf492\u4933\u0002\0\0\u0002\ue809\u1db3\u043c\0\uf492\u4933\u043c\0", newMessageInfo);
    }
}
