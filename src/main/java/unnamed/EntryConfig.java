package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EntryConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EntryConfig defaultInstance;

    static {
        defaultInstance = new EntryConfig(0);
        GeneratedMessageLite.registerDefaultInstance(EntryConfig.class, defaultInstance);
    }

    public int b;
    public StringEntryGroup c;
    public Range3 d;
    public TaggedStringEntries e;
    public int f;

    private EntryConfig() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatch on the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(defaultInstance, "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1009" +
                        "\0\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u180c\u0003", new Object[]{"b", "c", "d", "e", "f", FieldNumbers.entryConfigVerifier});
            case 3:
                return new EntryConfig(0);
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

    public EntryConfig(int i) {
    }
}
