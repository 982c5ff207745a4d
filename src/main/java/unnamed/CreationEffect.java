package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CreationEffect extends GeneratedMessageLite implements
        MessageLiteOrBuilder {

    public int b;
    public float c;
    public int d;
    public CreationPoint e;
    public static final CreationEffect DEFAULT_INSTANCE;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1001\0\u0002\u180c\u0001\u0003\u1009\u0002",
                        new Object[]{"b", "c", "d", CreationEnumVerifiers.EFFECT_KIND_VERIFIER, "e"});
            case 3:
                return new CreationEffect(0);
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

    private CreationEffect() {
    }

    public CreationEffect(int i) {
    }

    static {
        CreationEffect defaultInstance = new CreationEffect(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CreationEffect.class, defaultInstance);
    }

}
