package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LabelHolder2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LabelHolder2 DEFAULT_INSTANCE;
    // Field names are looked up through the message info string.
    public NameHolder b;
    private int c;

    static {
        LabelHolder2 labelHolder2 = new LabelHolder2(0);
        DEFAULT_INSTANCE = labelHolder2;
        GeneratedMessageLite.registerDefaultInstance(LabelHolder2.class, labelHolder2);
    }

    private LabelHolder2() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0", new Object[]{"c", "b"});
            case 3:
                return new LabelHolder2(0);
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

    public LabelHolder2(int i) {
    }
}
