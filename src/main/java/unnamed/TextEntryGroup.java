package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextEntryGroup extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TextEntryGroup DEFAULT_INSTANCE;
    public int b;
    public Internal.ProtobufList d;
    public int c;

    private TextEntryGroup() {
        GeneratedMessageLite.emptyProtobufList();
        GeneratedMessageLite.emptyProtobufList();
        GeneratedMessageLite.emptyProtobufList();
        this.d = GeneratedMessageLite.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"b", "c", TextEntryEnumVerifiers.TEXT_ENTRY_GROUP_KIND, "d", TextEntry.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0005\u0002\0\u0001\0\u0001\u180c\0\u0005\u001b", objects);
            case 3:
                return new TextEntryGroup();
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
        TextEntryGroup defaultInstance = new TextEntryGroup();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TextEntryGroup.class, defaultInstance);
    }
}
