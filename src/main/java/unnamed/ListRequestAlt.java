package unnamed;

public final class ListRequestAlt extends aior implements aipw {
    public static final ListRequestAlt DEFAULT_INSTANCE;
    public int b;
    public ListRequestAltContent d;
    public boolean g;
    public aipi e;
    public RequestOptions f;
    public RequestHeader c;
    private RequestExtension h;
    private byte memoizedIsInitialized = 2;

    static {
        ListRequestAlt defaultInstance = new ListRequestAlt();
        DEFAULT_INSTANCE = defaultInstance;
        aior.registerDefaultInstance(ListRequestAlt.class, defaultInstance);
    }

    private ListRequestAlt() {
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
                        return aior.getParserForClass(ListRequestAlt.class);
                    }
                    return null;
                }
                return new aioj(DEFAULT_INSTANCE);
            }
            return new ListRequestAlt();
        }
        Object[] newMessageInfo = {"b", "c", "d", "e", RequestItem.class, "f", "g", "h"};
        return aior.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\u0309\u0006\0\u0001\u0005\u0001\u1409\0\u0002\u1409\u0001\u0004\u041b\u0005\u1409\u0002\b\u1007\u0005\u0309\u1409\u0006", newMessageInfo);
    }
}
