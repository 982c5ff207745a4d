package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ObakeEmptyRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ObakeEmptyRequest DEFAULT_INSTANCE = new ObakeEmptyRequest(0);

    static {
        GeneratedMessageLite.registerDefaultInstance(ObakeEmptyRequest.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
            case 3:
                return new ObakeEmptyRequest(0);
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

    private ObakeEmptyRequest() {
    }

    public ObakeEmptyRequest(int i) {
    }
}
