package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SurveyDisplayRule extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SurveyDisplayRule DEFAULT_INSTANCE = new SurveyDisplayRule();
    public int b;
    public SurveyDisplayTrigger c;
    private byte memoizedIsInitialized = 2;

    private SurveyDisplayRule() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\uee44\u297c\uee44\u297c\u0001\u0000\u0000\u0001\uee44\u297c\u1409\u0000", new Object[]{"b", "c"});
            case 3:
                return new SurveyDisplayRule();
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
        GeneratedMessageLite.registerDefaultInstance(SurveyDisplayRule.class, DEFAULT_INSTANCE);
    }
}
