package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CastIconAwarenessEntityProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CastIconAwarenessEntityProto DEFAULT_INSTANCE;
    public int b;
    public com.google.protobuf.Timestamp d;
    public boolean e;
    public int f;
    public String c = "";

    static {
        CastIconAwarenessEntityProto castIconAwarenessEntityProto = new CastIconAwarenessEntityProto();
        DEFAULT_INSTANCE = castIconAwarenessEntityProto;
        registerDefaultInstance(CastIconAwarenessEntityProto.class, castIconAwarenessEntityProto);
    }

    private CastIconAwarenessEntityProto() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        Object newMessageInfo;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1009\u0001\u0003\u1007\u0002\u0004\u180c\u0003", new Object[]{"b", "c", "d", "e", "f", EntityEnumVerifiers.CAST_ICON_AWARENESS_STATE_VERIFIER});
                break;
            case 3:
                return new CastIconAwarenessEntityProto();
            case 4:
                newMessageInfo = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                newMessageInfo = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            default:
                return null;
        }
        return newMessageInfo;
    }
}
