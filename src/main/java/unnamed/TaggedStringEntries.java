package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class TaggedStringEntries extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TaggedStringEntries defaultInstance;

    static {
        defaultInstance = new TaggedStringEntries();
        GeneratedMessageLite.registerDefaultInstance(TaggedStringEntries.class, defaultInstance);
    }

    public int b;
    public int d;
    public ProtobufList c;

    private TaggedStringEntries() {
        c = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatch on the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(defaultInstance, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001" +
                        "\u001b\u0002\u180c\0", new Object[]{"b", "c", StringEntry.class, "d", FieldNumbers.taggedEntriesVerifier});
            case 3:
                return new TaggedStringEntries();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
