package unnamed;

public final class ClientBundle extends aior implements aipw {
    public static final ClientBundle DEFAULT_INSTANCE;
    public int b;
    public ClientBundleContent d;
    public boolean g;
    public boolean h;
    public aipi e;
    public ClientBundleExtra i;
    public RequestHeader c;
    public RequestOptions f;
    private RequestExtension j;
    private byte memoizedIsInitialized = 2;

    static {
        ClientBundle defaultInstance = new ClientBundle();
        DEFAULT_INSTANCE = defaultInstance;
        aior.registerDefaultInstance(ClientBundle.class, defaultInstance);
    }

    private ClientBundle() {
        ainn emptyBytes = ainn.d;
        this.e = emptyProtobufList();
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
                        return aior.getParserForClass(ClientBundle.class);
                    }
                    return null;
                }
                return new aioj(DEFAULT_INSTANCE);
            }
            return new ClientBundle();
        }
        Object[] newMessageInfo = {"b", "c", "d", "e", RequestItem.class, "f", "g", "h", "i", "j"};
        return aior.newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\0\u0001\u0001\u0309\b\0\u0001\u0006\u0001\u1409\0\u0002\u1409\u0001\u0004\u041b\u0005\u1409\u0002\b\u1007\u0005\t\u1007\u0006\n\u1409\u0007\u0309\u1409\b", newMessageInfo);
    }
}
