package unnamed;

public final class SortRule extends aior implements aipw {
    public static final SortRule DEFAULT_INSTANCE;
    private int b;
    private SimpleMessage c;
    private SimpleMessage d;
    private SimpleMessage e;
    private byte memoizedIsInitialized = 2;

    private SortRule() {
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
        ainn emptyBytes = ainn.d;
    }

    static {
        SortRule sortRule = new SortRule();
        DEFAULT_INSTANCE = sortRule;
        aior.registerDefaultInstance(SortRule.class, sortRule);
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                int n;
                if (arg1 == null) {
                    n = 0;
                }
                else {
                    n = 1;
                }

                this.memoizedIsInitialized = (byte) n;
                return null;
            }
            case 2: {
                final Object[] array = {"b", "c", "d", "e"};
                final String s = "\u0001\u0003\u0000\u0001\u0001\u000e\u0003\u0000\u0000\u0003\u0001\u1409\u0001\u0004\u1409\u0002\u000e\u1409\u0003";
                final SortRule defaultInstance = SortRule.DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, s, array);
            }
            case 3: {
                return new SortRule();
            }
            case 4: {
                return new aioj(SortRule.DEFAULT_INSTANCE);
            }
            case 5: {
                return SortRule.DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(SortRule.class);
            }
            default: {
                return null;
            }
        }
    }
}
