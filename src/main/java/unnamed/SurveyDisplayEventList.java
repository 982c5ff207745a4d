package unnamed;

public final class SurveyDisplayEventList extends aior implements aipw {
    public static final SurveyDisplayEventList DEFAULT_INSTANCE = new SurveyDisplayEventList();
    private byte memoizedIsInitialized = 2;
    public aipi b = emptyProtobufList();

    private SurveyDisplayEventList() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u041b", new Object[]{"b", SurveyDisplayEvent.class});
            case 3:
                return new SurveyDisplayEventList();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(SurveyDisplayEventList.class);
            default:
                return null;
        }
    }

    static {
        aior.registerDefaultInstance(SurveyDisplayEventList.class, DEFAULT_INSTANCE);
    }
}
