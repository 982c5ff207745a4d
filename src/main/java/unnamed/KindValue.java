package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class KindValue extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final KindValue DEFAULT_INSTANCE;
    // Field names are looked up through the message info string.
    public Object c;
    public int b = 0;

    static {
        KindValue kindValue = new KindValue();
        DEFAULT_INSTANCE = kindValue;
        GeneratedMessageLite.registerDefaultInstance(KindValue.class, kindValue);
    }

    private KindValue() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0001\0\u0001\u0002\u0002\0\0\0\u00017\0\u0002;\0", new Object[]{"c", "b"});
            case 3:
                return new KindValue();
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
