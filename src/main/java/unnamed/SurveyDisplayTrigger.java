package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SurveyDisplayTrigger extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SurveyDisplayTrigger DEFAULT_INSTANCE = new SurveyDisplayTrigger();
    public int b;
    public SurveyEntryList c;
    public int e;
    public SurveyDisplayCondition f;
    private SurveyEntryList g;
    private byte memoizedIsInitialized = 2;
    public Internal.ProtobufList d = emptyProtobufList();

    private SurveyDisplayTrigger() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0003\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u041b\u0004\u100b\u0003\u0005\u1009\u0005", new Object[]{"b", "c", "g", "d", SurveyEntryList.class, "e", "f"});
            case 3:
                return new SurveyDisplayTrigger();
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
        GeneratedMessageLite.registerDefaultInstance(SurveyDisplayTrigger.class, DEFAULT_INSTANCE);
    }
}
