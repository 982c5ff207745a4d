package unnamed;

public final class HeaderPairs extends aior implements aipw {
    public static final HeaderPairs DEFAULT_INSTANCE;
    public aipi b;
    public aipi c;
    private byte memoizedIsInitialized;
    static {
        DEFAULT_INSTANCE = new HeaderPairs();
        aior.registerDefaultInstance(HeaderPairs.class, DEFAULT_INSTANCE);
    }
    private HeaderPairs() {
        this.memoizedIsInitialized = 2;
        this.b = aior.emptyProtobufList();
        this.c = aior.emptyProtobufList();
    }
    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object o, final Object o2) {
        Object newMessageInfo = null;
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                // Field names are resolved reflectively and must match the declarations.
                final Object[] array = {"b", VersionedHeader.class, "c", VersionedHeader.class};
                newMessageInfo = aior.newMessageInfo(HeaderPairs.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0002\u0001\u041b\u0002\u041b", array);
                return newMessageInfo;
            }
            case 3: {
                newMessageInfo = new HeaderPairs();
                return newMessageInfo;
            }
            case 4: {
                newMessageInfo = new aioj(HeaderPairs.DEFAULT_INSTANCE);
                return newMessageInfo;
            }
            case 5: {
                return HeaderPairs.DEFAULT_INSTANCE;
            }
            case 6: {
                newMessageInfo = aior.getParserForClass(HeaderPairs.class);
                return newMessageInfo;
            }
            default: {
                return newMessageInfo;
            }
        }
    }
}
