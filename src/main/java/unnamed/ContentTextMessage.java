package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContentTextMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ContentTextMessage DEFAULT_INSTANCE = new ContentTextMessage();
    public int b;
    public ContentMessage c;
    public String d = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ContentTextMessage.class, DEFAULT_INSTANCE);
    }

    private ContentTextMessage() {
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object arg2) {
        Object result;
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0003\u0004\u0002\u0000\u0000\u0000\u0003\u1008\u0002\u0004\u1009\u0001", new Object[]{"b", "d", "c"});
                break;
            case 3:
                result = new ContentTextMessage();
                break;
            case 4:
                result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            default:
                result = null;
                break;
        }
        return result;
    }
}
