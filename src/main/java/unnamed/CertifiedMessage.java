package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CertifiedMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CertifiedMessage DEFAULT_INSTANCE = new CertifiedMessage();

    public int b;
    public ByteString c = ByteString.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(CertifiedMessage.class, DEFAULT_INSTANCE);
    }

    private CertifiedMessage() {
        ByteString certBytes = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Object info;
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                info = GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0004\u0004\u0001\u0000\u0000\u0000\u0004\u100a\u0001", new Object[]{"b", "c"});
                break;
            case 3:
                info = new CertifiedMessage();
                break;
            case 4:
                info = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                info = DEFAULT_INSTANCE;
                break;
            case 6:
                info = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            default:
                info = null;
                break;
        }
        return info;
    }
}
