package unnamed;

public final class ExtraEntity extends aior implements aipw {
    public static final ExtraEntity DEFAULT_INSTANCE;
    private int b;
    private Region2 c;
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return aior.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\ue528\u1ce2\ue528\u1ce2\u0001\0\0\u0001\ue528\u1ce2\u1409\0", new Object[]{"b", "c"});
            case 3:
                return new ExtraEntity();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(ExtraEntity.class);
            default:
                return null;
        }
    }

    static {
        ExtraEntity extraEntity = new ExtraEntity();
        DEFAULT_INSTANCE = extraEntity;
        aior.registerDefaultInstance(ExtraEntity.class, extraEntity);
    }

    private ExtraEntity() {
    }
}
