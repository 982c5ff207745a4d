package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProgressSummaryNestedMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProgressSummaryNestedMessage DEFAULT_INSTANCE;
    public int b;
    public ProgressSummary c;
    public ThreeStringMessage d;
    public int e;

    static {
        ProgressSummaryNestedMessage defaultInstance = new ProgressSummaryNestedMessage(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ProgressSummaryNestedMessage.class, defaultInstance);
    }

    private ProgressSummaryNestedMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Object parser;
        switch (method.ordinal()) {
            case 0:
                parser = (byte) 1;
                return parser;
            case 1:
                parser = null;
                return parser;
            case 2:
                Object[] objects = {"b", "c", "d", "e"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u100c\u0002", objects);
            case 3:
                return new ProgressSummaryNestedMessage(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                parser = null;
                return parser;
        }
    }

    public ProgressSummaryNestedMessage(int i) {
    }
}
