package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntListMessage11 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IntListMessage11 DEFAULT_INSTANCE = new IntListMessage11();

    static {
        GeneratedMessageLite.registerDefaultInstance(IntListMessage11.class, DEFAULT_INSTANCE);
    }

    private IntListMessage11() {
        emptyIntList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object o, Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\u0000",
                        null);
            case 3:
                return new IntListMessage11();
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
