package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SurveyTargetConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SurveyTargetConfig DEFAULT_INSTANCE;
    public int b;
    public SurveyTargetList c;
    private byte memoizedIsInitialized = 2;

    private SurveyTargetConfig() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\ue545\u367b\ue545\u367b\u0001\u0000\u0000\u0001\ue545\u367b\u1409\u0000", new Object[]{"b", "c"});
            case 3:
                return new SurveyTargetConfig();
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
        SurveyTargetConfig newMutableInstance = new SurveyTargetConfig();
        DEFAULT_INSTANCE = newMutableInstance;
        GeneratedMessageLite.registerDefaultInstance(SurveyTargetConfig.class, newMutableInstance);
    }
}
