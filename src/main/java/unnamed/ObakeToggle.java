package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ObakeToggle extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ObakeToggle DEFAULT_INSTANCE = new ObakeToggle(0);
    public boolean b;
    private int c;

    static {
        GeneratedMessageLite.registerDefaultInstance(ObakeToggle.class, DEFAULT_INSTANCE);
    }

    private ObakeToggle() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1007\0", new Object[]{"c", "b"});
            case 3:
                return new ObakeToggle(0);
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

    public ObakeToggle(int i) {
    }
}
