package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Attachment6 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Attachment6 DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;
    public int b;
    public int d;
    public DetailPayloadMessage e;
    public String c;

    private Attachment6() {
        this.c = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals: 0 get / 1 set memoized isInitialized, 2 message info, 3 new instance, 4 builder,
        // 5 default instance, 6 parser.
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0004\u0003\0\0\u0001\u0001\u1008\0\u0003\u1004\u0002\u0004\u1409\u0003", new Object[]{"b", "c", "d", "e"});
            case 3:
                return new Attachment6();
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
        Attachment6 attachment6 = new Attachment6();
        DEFAULT_INSTANCE = attachment6;
        registerDefaultInstance(Attachment6.class, attachment6);
    }
}
