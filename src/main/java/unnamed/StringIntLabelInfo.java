package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StringIntLabelInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StringIntLabelInfo DEFAULT_INSTANCE = new StringIntLabelInfo();

    private int c;
    public String b = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(StringIntLabelInfo.class, DEFAULT_INSTANCE);
    }

    private StringIntLabelInfo() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Object info;
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                info = GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", new Object[]{"c", "b"});
                break;
            case 3:
                info = new StringIntLabelInfo();
                break;
            case 4:
                info = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                info = DEFAULT_INSTANCE;
                break;
            case 6:
                info = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            default:
                info = null;
                break;
        }
        return info;
    }
}
