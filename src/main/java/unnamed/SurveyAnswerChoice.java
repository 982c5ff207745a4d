package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SurveyAnswerChoice extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SurveyAnswerChoice DEFAULT_INSTANCE = new SurveyAnswerChoice();
    public Object c;
    public int b = 0;

    private SurveyAnswerChoice() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0001\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003\u083f\u0000", new Object[]{"c", "b", SurveyEmptyMessage.class, SurveyPlaceholderMessage.class, Constants.VERIFIER});
            case 3:
                return new SurveyAnswerChoice();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SurveyAnswerChoice.class, DEFAULT_INSTANCE);
    }
}
