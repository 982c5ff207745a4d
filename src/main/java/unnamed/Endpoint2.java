package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Endpoint2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Endpoint2 DEFAULT_INSTANCE;
    public int b;
    public EndpointContent c;
    private byte memoizedIsInitialized = 2;

    private Endpoint2() {
    }

    @Override
    protected final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, java.lang.Object obj, java.lang.Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\ufe9b\u33ab\ufe9b\u33ab\u0001\u0000\u0000\u0001\ufe9b\u33ab\u1409\u0000", new java.lang.Object[]{"b", "c"});
            case 3:
                return new Endpoint2();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        Endpoint2 endpoint2 = new Endpoint2();
        DEFAULT_INSTANCE = endpoint2;
        GeneratedMessageLite.registerDefaultInstance(Endpoint2.class, endpoint2);
    }
}
