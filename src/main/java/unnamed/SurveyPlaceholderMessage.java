package unnamed;

public final class SurveyPlaceholderMessage extends aior implements aipw {
    public static final SurveyPlaceholderMessage DEFAULT_INSTANCE = new SurveyPlaceholderMessage(0);

    private SurveyPlaceholderMessage() {
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3:
                return new SurveyPlaceholderMessage(0);
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(SurveyPlaceholderMessage.class);
            default:
                return null;
        }
    }

    static {
        aior.registerDefaultInstance(SurveyPlaceholderMessage.class, DEFAULT_INSTANCE);
    }

    public SurveyPlaceholderMessage(int i) {
    }
}
