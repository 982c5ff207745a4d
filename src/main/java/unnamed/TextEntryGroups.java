package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextEntryGroups extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TextEntryGroups DEFAULT_INSTANCE;
    private int d;
    public Internal.ProtobufList c = GeneratedMessageLite.emptyProtobufList();
    public boolean b;

    private TextEntryGroups() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"d", "b", "c", TextEntryGroup.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u1007\0\u0002\u001b", objects);
            case 3:
                return new TextEntryGroups();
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
        TextEntryGroups defaultInstance = new TextEntryGroups();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TextEntryGroups.class, defaultInstance);
    }
}
