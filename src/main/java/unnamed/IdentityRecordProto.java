package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IdentityRecordProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IdentityRecordProto DEFAULT_INSTANCE = new IdentityRecordProto();
    public int b;
    public String c;
    public String d;

    static {
        GeneratedMessageLite.registerDefaultInstance(IdentityRecordProto.class, DEFAULT_INSTANCE);
    }

    private IdentityRecordProto() {
        this.c = "";
        this.d = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = method.ordinal();
        if (ordinal != 2) {
            if (ordinal == 3) {
                return new IdentityRecordProto();
            }
            if (ordinal == 4) {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                return null;
            }
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0004\u0005\u0002\0\0\0\u0004\u1008\0\u0005\u1008\u0001", new Object[]{"b", "c", "d"});
    }

}
