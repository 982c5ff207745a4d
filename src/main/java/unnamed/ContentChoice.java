package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContentChoice extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ContentChoice defaultInstance;

    static {
        defaultInstance = new ContentChoice();
        GeneratedMessageLite.registerDefaultInstance(ContentChoice.class, defaultInstance);
    }

    public int c;
    private byte initialized = 2;
    public String f;
    public int b;
    public ContentMessage e;
    public Object d;

    private ContentChoice() {
        c = 0;
        f = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatch on the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 0:
                return initialized;
            case 1:
                initialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\u0001\u0005\u0001\u0001\u0001\u0005\u0005\0\0\u0001\u0001" +
                        "\u1409\0\u0002\u1008\u0001\u0003<\0\u0004<\0\u0005<\0", new Object[]{"d", "c",
                        "b", "e", "f", Alias.class, NameValue.class, EmptyMessage.class});
            case 3:
                return new ContentChoice();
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
