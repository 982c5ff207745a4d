package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessageBC extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoMessageBC DEFAULT_INSTANCE = new ProtoMessageBC();
    private int b;
    private CommandProto c;
    private byte initialized = 2;

    static {
        registerDefaultInstance(ProtoMessageBC.class, DEFAULT_INSTANCE);
    }

    private ProtoMessageBC() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return Byte.valueOf(this.initialized);
        }
        if (ordinal == 1) {
            this.initialized = arg0 == null ? (byte) 0 : (byte) 1;
            return null;
        }
        if (ordinal == 2) {
            Object[] objects = {"b", "c"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0005\u0005\u0001\u0000\u0000\u0001\u0005\u1409\u0004", objects);
        }
        if (ordinal == 3) {
            return new ProtoMessageBC();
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
}
