package unnamed;

public final class CastIconEntityListA extends aior implements aipw {
    public static final CastIconEntityListA DEFAULT_INSTANCE;
    private int b;
    private StateEntry c;
    private StateEntry d;
    private byte memoizedIsInitialized = 2;

    static {
        CastIconEntityListA entityListA = new CastIconEntityListA();
        DEFAULT_INSTANCE = entityListA;
        registerDefaultInstance(CastIconEntityListA.class, entityListA);
    }

    private CastIconEntityListA() {
        emptyProtobufList();
        ainn obj = ainn.d;
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg1, Object arg2) {
        Object newMessageInfo;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                int i = 0;
                if (arg1 != null) {
                    i = 1;
                }
                this.memoizedIsInitialized = (byte) i;
                return null;
            case 2:
                newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0003\u0004\u0002\u0000\u0000\u0002\u0003\u1409\u0001\u0004\u1409\u0002", new Object[]{"b", "c", "d"});
                break;
            case 3:
                return new CastIconEntityListA();
            case 4:
                newMessageInfo = new aioj(DEFAULT_INSTANCE);
                break;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                newMessageInfo = getParserForClass(CastIconEntityListA.class);
                break;
            default:
                return null;
        }
        return newMessageInfo;
    }
}
