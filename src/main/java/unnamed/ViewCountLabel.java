package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ViewCountLabel extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ViewCountLabel DEFAULT_INSTANCE;
    private int c;
    public String b = "";

    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0002\u0002\u0001\0\0\0\u0002\u1008\u0001", new Object[]{"c", "b"});
            case 3:
                return new ViewCountLabel();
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
        ViewCountLabel viewCountLabel = new ViewCountLabel();
        DEFAULT_INSTANCE = viewCountLabel;
        GeneratedMessageLite.registerDefaultInstance(ViewCountLabel.class, viewCountLabel);
    }

    private ViewCountLabel() {
    }
}
