package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Endpoint extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b;
    public int c;
    public String d = "";
    public int e;
    public String f = "";
    public int g;
    public int h;

    private Endpoint() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\0\u0001\u0001\b\u0006\0\0\0\u0001\u1004\0\u0002\u1008\u0001\u0004\u180c\u0002\u0005\u1008\u0003\u0007\u1004\u0004\b\u1004\u0005", new Object[]{"b", "c", "d", "e", ProtoFieldKeys.ENDPOINT_E_VERIFIER, "f", "g", "h"});
            case 3:
                return new Endpoint();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public static final Endpoint DEFAULT_INSTANCE = new Endpoint();

    static {
        registerDefaultInstance(Endpoint.class, DEFAULT_INSTANCE);
    }
}
