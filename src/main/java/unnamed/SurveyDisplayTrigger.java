package unnamed;

public final class SurveyDisplayTrigger extends aior implements aipw {
    public static final SurveyDisplayTrigger DEFAULT_INSTANCE = new SurveyDisplayTrigger();
    public int b;
    public SurveyEntryList c;
    public int e;
    public SurveyDisplayCondition f;
    private SurveyEntryList g;
    private byte memoizedIsInitialized = 2;
    public aipi d = emptyProtobufList();

    private SurveyDisplayTrigger() {
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0003\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u041b\u0004\u100b\u0003\u0005\u1009\u0005", new Object[]{"b", "c", "g", "d", SurveyEntryList.class, "e", "f"});
            case 3:
                return new SurveyDisplayTrigger();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(SurveyDisplayTrigger.class);
            default:
                return null;
        }
    }

    static {
        aior.registerDefaultInstance(SurveyDisplayTrigger.class, DEFAULT_INSTANCE);
    }
}
