package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NamedTimestampMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NamedTimestampMessage DEFAULT_INSTANCE = new NamedTimestampMessage();
    public long c;
    public int d;
    private int e;
    public String b = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(NamedTimestampMessage.class, DEFAULT_INSTANCE);
    }

    private NamedTimestampMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 2) {
            Object[] objects = {"e", "b", "c", "d", EnumVerifierSet.codeVerifier};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1002\u0001\u0003\u180c\u0002", objects);
        }
        if (ordinal == 3) {
            return new NamedTimestampMessage();
        }
        if (ordinal != 4) {
            if (ordinal != 5) {
                if (ordinal != 6) {
                    return null;
                }
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            return DEFAULT_INSTANCE;
        }
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
    }
}
