package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NamedLinkMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NamedLinkMessage defaultInstance = new NamedLinkMessage();
    // Field names are looked up reflectively by the message schema.
    public int b;
    public String c = "";
    public String d = "";
    public String e = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(NamedLinkMessage.class, defaultInstance);
    }

    private NamedLinkMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = method.ordinal();
        if (ordinal == 2) {
            return newMessageInfo(defaultInstance, "\u0004\u0003\0\u0001\u0001\u0005\u0003\0\0\0\u0001\u1008\0\u0003\u1008\u0004\u0005\u1008\u0005", new Object[]{"b", "c", "d", "e"});
        }
        if (ordinal == 3) {
            return new NamedLinkMessage();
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
