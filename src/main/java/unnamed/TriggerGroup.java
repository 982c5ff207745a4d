package unnamed;

public final class TriggerGroup extends aior implements aipw {
    public static final TriggerGroup DEFAULT_INSTANCE = new TriggerGroup();
    public int b;
    public aipi c;
    private byte memoizedIsInitialized;
    public ainn d;
    public EnumType e;

    static {
        aior.registerDefaultInstance(TriggerGroup.class, TriggerGroup.DEFAULT_INSTANCE);
    }

    private TriggerGroup() {
        this.memoizedIsInitialized = 2;
        this.c = aior.emptyProtobufList();
        this.d = ainn.d;
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg1, Object arg2) {
        switch(methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = arg1 == null ? ((byte)0) : ((byte)1);
                return null;
            }
            case 2: {
                // Fields are resolved by the names listed here.
                Object[] objects = new Object[]{"b", "c", MessageDefaults.class, "d", "e"};
                return aior.newMessageInfo(TriggerGroup.DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0001\u0001\u0001\u041B\u0003\u100A\u0001\u0004\u1009\u0002", objects);
            }
            case 3: {
                return new TriggerGroup();
            }
            case 4: {
                return new aioj(TriggerGroup.DEFAULT_INSTANCE);
            }
            case 5: {
                return TriggerGroup.DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(TriggerGroup.class);
            }
            default: {
                return null;
            }
        }
    }
}
