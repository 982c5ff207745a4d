package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SurveyDisplayConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SurveyDisplayConfig DEFAULT_INSTANCE = new SurveyDisplayConfig();
    public int b;
    public ExtensionContainer d;
    public SurveySchedule e;
    public SurveyRendererInfo f;
    private CommandProto i;
    private CommandProto j;
    private byte memoizedIsInitialized = 2;
    public Internal.ProtobufList c = emptyProtobufList();
    public ByteString g = ByteString.EMPTY;
    public String h;

    private SurveyDisplayConfig() {
        emptyProtobufList();
        emptyProtobufList();
        h = "";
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\u0000\u0001\u0001\u000e\b\u0000\u0001\u0005\u0001\u041b\u0002\u1409\u0000\u0003\u1409\u0001\u0004\u1409\u0002\u0006\u1409\u0004\u0007\u1009\u0005\t\u100a\u0007\u000e\u1008\u000b", new Object[]{"b", "c", SurveyDisplayRule.class, "i", "d", "j", "e", "f", "g", "h"});
            case 3:
                return new SurveyDisplayConfig();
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
        GeneratedMessageLite.registerDefaultInstance(SurveyDisplayConfig.class, DEFAULT_INSTANCE);
    }
}
