package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagsTextMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FlagsTextMessage defaultInstance = new FlagsTextMessage();
    // Field names are looked up reflectively by the message schema.
    public int b;
    public boolean d;
    public boolean e;
    public String c = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(FlagsTextMessage.class, defaultInstance);
    }

    private FlagsTextMessage() {
        GeneratedMessageLite.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = method.ordinal();
        if (ordinal == 2) {
            return newMessageInfo(defaultInstance, "\u0004\u0003\0\u0001\u0003\u000f\u0003\0\0\0\u0003\u1008\u0001\u0007\u1007\u0002\u000f\u1007\b", new Object[]{"b", "c", "d", "e"});
        }
        if (ordinal == 3) {
            return new FlagsTextMessage();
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
