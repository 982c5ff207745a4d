package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OneofVariant extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final OneofVariant DEFAULT_INSTANCE;
    public int b = 0;
    public Object c;

    private OneofVariant() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0001\0\u0001\u0001\u0001\0\0\0\u0001;\0", new Object[]{"c", "b"});
            case 3:
                return new OneofVariant();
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
        OneofVariant variant = new OneofVariant();
        DEFAULT_INSTANCE = variant;
        registerDefaultInstance(OneofVariant.class, variant);
    }
}
