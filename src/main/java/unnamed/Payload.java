package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Payload extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private Payload() {
    }

    public static final Payload DEFAULT_INSTANCE;

    static {
        Payload defaultInstance = new Payload();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Payload.class, defaultInstance);
    }

    public int b;

    public String c = "";

    public ByteString d = ByteString.EMPTY;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int code = method.ordinal();
        Object cachedValue = null;
        switch (code) {
            case 0: return (byte) 1;
            default:
                break;
            case 2:
                Object[] objects = new Object[]{"b", "c", "d"};
                String info = "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u100a\u0001";

                cachedValue = newMessageInfo(DEFAULT_INSTANCE, info, objects);
                break;
            case 3:
                cachedValue = new Payload();
                break;
            case 4:
                cachedValue = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                cachedValue = DEFAULT_INSTANCE;
                break;
            case 6:
                cachedValue = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return cachedValue;
    }
}
