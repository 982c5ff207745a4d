package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SurveyDisplayEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SurveyDisplayEvent DEFAULT_INSTANCE = new SurveyDisplayEvent();
    public int b;
    public Dimensions3 c;
    public CommandProto d;
    public SurveyTimeEvent e;
    private byte memoizedIsInitialized = 2;

    private SurveyDisplayEvent() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u03e7\u0003\u0000\u0000\u0003\u0001\u1409\u0000\u0002\u1409\u0001\u03e7\u1409\u0002", new Object[]{"b", "c", "d", "e"});
            case 3:
                return new SurveyDisplayEvent();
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
        GeneratedMessageLite.registerDefaultInstance(SurveyDisplayEvent.class, DEFAULT_INSTANCE);
    }
}
