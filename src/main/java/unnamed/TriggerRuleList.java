package unnamed;

public final class TriggerRuleList extends aior implements aipw {
    public static final TriggerRuleList DEFAULT_INSTANCE = new TriggerRuleList();
    public static final aiop extension;
    private byte memoizedIsInitialized = 2;
    public aipi c = aior.emptyProtobufList();

    static {
        aior.registerDefaultInstance(TriggerRuleList.class, TriggerRuleList.DEFAULT_INSTANCE);
        extension = aior.newSingularGeneratedExtension(MessageDefaults.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 218259194, aird.MESSAGE, TriggerRuleList.class);
    }

    private TriggerRuleList() {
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
                Object[] objects = new Object[]{"c", Item.class};
                return aior.newMessageInfo(TriggerRuleList.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u041B", objects);
            }
            case 3: {
                return new TriggerRuleList();
            }
            case 4: {
                return new aioj(DEFAULT_INSTANCE);
            }
            case 5: {
                return TriggerRuleList.DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(TriggerRuleList.class);
            }
            default: {
                return null;
            }
        }
    }
}
