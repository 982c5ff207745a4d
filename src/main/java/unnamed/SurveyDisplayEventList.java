package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SurveyDisplayEventList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SurveyDisplayEventList DEFAULT_INSTANCE = new SurveyDisplayEventList();
    private byte memoizedIsInitialized = 2;
    public Internal.ProtobufList b = emptyProtobufList();

    private SurveyDisplayEventList() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u041b", new Object[]{"b", SurveyDisplayEvent.class});
            case 3:
                return new SurveyDisplayEventList();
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
        GeneratedMessageLite.registerDefaultInstance(SurveyDisplayEventList.class, DEFAULT_INSTANCE);
    }
}
