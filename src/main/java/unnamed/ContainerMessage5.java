package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContainerMessage5 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ContainerMessage5 DEFAULT_INSTANCE = new ContainerMessage5();

    // Field names are looked up by the message info below.
    public Object d;
    public int b;
    public TextMessage e;
    public int c = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(ContainerMessage5.class, DEFAULT_INSTANCE);
    }

    private ContainerMessage5() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object unusedArg) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"d", "c", "b", "e"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0001\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1009\u0000\u0002;\u0000\u0003;\u0000\u0004;\u0000\u0005;\u0000", objects);
            case 3:
                return new ContainerMessage5();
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
