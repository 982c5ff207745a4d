package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ObakeValueHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ObakeValueHolder DEFAULT_INSTANCE = new ObakeValueHolder();
    public Object c;
    public int b = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(ObakeValueHolder.class, DEFAULT_INSTANCE);
    }

    private ObakeValueHolder() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0001\0\u0001\u0004\u0003\0\0\0\u0001<\0\u0002<\0\u0004<\0", new Object[]{"c", "b", ObakeImageSet.class, AlternativeValue.class, ExtraValue.class});
            case 3:
                return new ObakeValueHolder();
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
