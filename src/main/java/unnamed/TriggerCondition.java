package unnamed;

public final class TriggerCondition extends aior implements aipw {
    public static final TriggerCondition DEFAULT_INSTANCE = new TriggerCondition();
    private int b;
    private byte memoizedIsInitialized;
    private Item c;
    private Item d;
    private Item e;
    private MessageDefaults f;

    static {
        aior.registerDefaultInstance(TriggerCondition.class, TriggerCondition.DEFAULT_INSTANCE);
    }

    private TriggerCondition() {
        this.memoizedIsInitialized = 2;
        ainn emptyBytes = ainn.d;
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
                Object[] objects = new Object[]{"b", "c", "d", "e", "f"};
                return aior.newMessageInfo(TriggerCondition.DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0004\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003", objects);
            }
            case 3: {
                return new TriggerCondition();
            }
            case 4: {
                return new aioj(TriggerCondition.DEFAULT_INSTANCE);
            }
            case 5: {
                return TriggerCondition.DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(TriggerCondition.class);
            }
            default: {
                return null;
            }
        }
    }
}
