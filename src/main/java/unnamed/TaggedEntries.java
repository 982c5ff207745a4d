package unnamed;
import com.google.protobuf.Any;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TaggedEntries extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private TaggedEntries() {
    }

    public static final TaggedEntries DEFAULT_INSTANCE;

    static {
        TaggedEntries instance = new TaggedEntries();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(TaggedEntries.class, instance);
    }

    public int code;
    public String message = "";
    public Internal.ProtobufList d = emptyProtobufList();

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0004\u0002Ȉ\u0003\u001b", new Object[]{"code", "message", "d", Any.class});
            case 3:
                return new TaggedEntries();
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
