package unnamed;

public final class CueRangeSetGroup extends aior implements aipw {
    public static final CueRangeSetGroup DEFAULT_INSTANCE = new CueRangeSetGroup();
    public int b;
    public int c;
    private byte memoizedIsInitialized;
    public aipi d;

    static {
        aior.registerDefaultInstance(CueRangeSetGroup.class, DEFAULT_INSTANCE);
    }

    private CueRangeSetGroup() {
        this.memoizedIsInitialized = 2;
        this.d = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object argument, Object secondArgument) {
        int i = 1;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (argument == null) {
                    i = 0;
                }
                this.memoizedIsInitialized = (byte) i;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0001\u0001\u180c\u0000\u0002\u041b", new Object[]{"b", "c", RangeCheckSet.GROUP_KIND, "d", CueRangeContainer.class});
            case 3:
                return new CueRangeSetGroup();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(CueRangeSetGroup.class);
            default:
                return null;
        }
    }
}
