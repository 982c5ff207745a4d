package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SurveyPlaceholderMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SurveyPlaceholderMessage DEFAULT_INSTANCE = new SurveyPlaceholderMessage(0);

    private SurveyPlaceholderMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3:
                return new SurveyPlaceholderMessage(0);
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
        GeneratedMessageLite.registerDefaultInstance(SurveyPlaceholderMessage.class, DEFAULT_INSTANCE);
    }

    public SurveyPlaceholderMessage(int i) {
    }
}
