package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LabeledTimeSpan extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LabeledTimeSpan DEFAULT_INSTANCE;
    public int b;
    public long e;
    public long f;
    public String c = "";
    public String d = "";

    static {
        LabeledTimeSpan labeledTimeSpan = new LabeledTimeSpan();
        DEFAULT_INSTANCE = labeledTimeSpan;
        GeneratedMessageLite.registerDefaultInstance(LabeledTimeSpan.class, labeledTimeSpan);
    }

    private LabeledTimeSpan() {
    }

    // Ordinals: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1003\u0002\u0004\u1003\u0003", new Object[]{"b", "c", "d", "e", "f"});
            case 3:
                return new LabeledTimeSpan();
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
}
