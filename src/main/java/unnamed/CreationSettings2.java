package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CreationSettings2 extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public int b;
    public boolean c;
    public int d;
    private int e;
    public static final CreationSettings2 DEFAULT_INSTANCE;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u180c\0\u0002\u1007\u0001\u0003\u180c\u0002",
                        new Object[]{"e", "b", CreationEnumVerifiers.SETTINGS_KIND_VERIFIER, "c", "d",
                                LevelEnumVerifiers.SETTINGS_LEVEL_VERIFIER});
            case 3:
                return new CreationSettings2(0);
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

    private CreationSettings2() {
    }

    public CreationSettings2(int i) {
    }

    static {
        CreationSettings2 defaultInstance = new CreationSettings2(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CreationSettings2.class, defaultInstance);
    }

}
