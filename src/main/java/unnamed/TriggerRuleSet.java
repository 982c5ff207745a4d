package unnamed;

public final class TriggerRuleSet extends aior implements aipw {
    public static final TriggerRuleSet DEFAULT_INSTANCE = new TriggerRuleSet();
    public static final aiop extension;
    private int f;
    private byte memoizedIsInitialized = 2;
    public aipi c = aior.emptyProtobufList();
    public aipi d = aior.emptyProtobufList();
    public ainn e = ainn.d;

    static {
        aior.registerDefaultInstance(TriggerRuleSet.class, TriggerRuleSet.DEFAULT_INSTANCE);
        extension = aior.newSingularGeneratedExtension(MessageDefaults.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 217934217, aird.MESSAGE, TriggerRuleSet.class);
    }

    private TriggerRuleSet() {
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
                Object[] objects = new Object[]{"f", "c", MessageDefaults.class, "d", MessageDefaults.class, "e"};
                return aior.newMessageInfo(TriggerRuleSet.DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0002\u0002\u0001\u041B\u0002\u041B\u0004\u100A\u0001", objects);
            }
            case 3: {
                return new TriggerRuleSet();
            }
            case 4: {
                return new aioj((byte[]) null, (short[]) null);
            }
            case 5: {
                return TriggerRuleSet.DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(TriggerRuleSet.class);
            }
            default: {
                return null;
            }
        }
    }
}
