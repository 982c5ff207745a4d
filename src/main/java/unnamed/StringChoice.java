package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StringChoice extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StringChoice DEFAULT_INSTANCE = new StringChoice();
    static {
        GeneratedMessageLite.registerDefaultInstance(StringChoice.class, DEFAULT_INSTANCE);
    }


    // Field names are looked up by name from the message info; c holds the oneof value, b its case.
    public Object c;
    public int b = 0;

    private StringChoice() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0001\0\u0001\u0002\u0002\0\0\0\u0001;\0\u0002;\0", new Object[]{"c", "b"});
            case 3:
                return new StringChoice();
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
