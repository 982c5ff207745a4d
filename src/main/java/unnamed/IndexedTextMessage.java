package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IndexedTextMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IndexedTextMessage defaultInstance = new IndexedTextMessage();
    // Field names are looked up reflectively by the message schema.
    public int b;
    public int d;
    public int e;
    public String c = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(IndexedTextMessage.class, defaultInstance);
    }

    private IndexedTextMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = method.ordinal();
        if (ordinal == 2) {
            return newMessageInfo(defaultInstance, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1008\0\u0002\u1004\u0001\u0003\u1004\u0002", new Object[]{"b", "c", "d", "e"});
        }
        if (ordinal == 3) {
            return new IndexedTextMessage();
        }
        if (ordinal != 4) {
            if (ordinal != 5) {
                if (ordinal != 6) {
                    return null;
                }
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
            return defaultInstance;
        }
        return new GeneratedMessageLite.Builder(defaultInstance) {};
    }
}
