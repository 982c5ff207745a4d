package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NamedValue extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {
    public static final NamedValue DEFAULT_INSTANCE = new NamedValue();

    private int d;
    public String b = "";
    public int c;

    static {
        GeneratedMessageLite.registerDefaultInstance(NamedValue.class, DEFAULT_INSTANCE);
    }

    private NamedValue() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object o, Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\u0002\u0000\u0001\u0002\u0003\u0002\u0000\u0000\u0000\u0002\u1008\u0001\u0003\u180c\u0002",
                        new Object[]{"d", "b", "c", FieldNames.PRIMARY});
            case 3:
                return new NamedValue();
            case 4:
                return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

}
