package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SurveyDisplayCondition extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SurveyDisplayCondition DEFAULT_INSTANCE = new SurveyDisplayCondition();
    public int b;
    public int c;
    public CloseCommandRenderer d;
    private int e;

    private SurveyDisplayCondition() {
        emptyProtobufList();
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0005\u0003\u0000\u0000\u0000\u0001\u100b\u0000\u0002\u100b\u0001\u0005\u1009\u0002", new Object[]{"e", "b", "c", "d"});
            case 3:
                return new SurveyDisplayCondition();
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
        GeneratedMessageLite.registerDefaultInstance(SurveyDisplayCondition.class, DEFAULT_INSTANCE);
    }
}
