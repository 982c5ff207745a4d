package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class ToggleList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ToggleList DEFAULT_INSTANCE = new ToggleList();

    private int f;
    public boolean b;
    public boolean c;
    public ProtobufList d = emptyProtobufList(); // of NamedValue
    public ProtobufList e = emptyProtobufList(); // of NamedText

    static {
        GeneratedMessageLite.registerDefaultInstance(ToggleList.class, DEFAULT_INSTANCE);
    }

    private ToggleList() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object o, Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0002\u0000\u0001\u1007\u0000\u0002\u1007\u0001\u0003\u001b\u0004\u001b",
                        new Object[]{"f", "b", "c", "d", NamedValue.class, "e", NamedText.class});
            case 3:
                return new ToggleList();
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
