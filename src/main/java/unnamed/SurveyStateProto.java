package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SurveyStateProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SurveyStateProto DEFAULT_INSTANCE = new SurveyStateProto();
    private int b;
    private SurveyEntryList c;
    private SurveyEntryList d;
    private ExtensionContainer e;
    private ExtensionContainer f;
    private ExtensionContainer g;
    private CommandProto h;
    private SurveyEntryList i;
    private byte memoizedIsInitialized = 2;

    private SurveyStateProto() {
        emptyProtobufList();
        emptyProtobufList();
        ByteString emptyBytes = ByteString.EMPTY;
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0001\u000e\u0007\u0000\u0000\u0007\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0006\u1409\u0003\u000b\u1409\u0004\f\u1409\n\u000e\u1409\u000b", new Object[]{"b", "c", "d", "e", "f", "g", "h", "i"});
            case 3:
                return new SurveyStateProto();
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
        GeneratedMessageLite.registerDefaultInstance(SurveyStateProto.class, DEFAULT_INSTANCE);
    }
}
