package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Alternate extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Alternate DEFAULT_INSTANCE;
    public Object c;
    public int b = 0;
    private byte memoizedIsInitialized = 2;

    private Alternate() {
    }

    static {
        Alternate alternate = new Alternate();
        DEFAULT_INSTANCE = alternate;
        GeneratedMessageLite.registerDefaultInstance(Alternate.class, alternate);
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0001\u0000\ue56e\u484e\ue56e\u484e\u0001\u0000\u0000\u0001\ue56e\u484e\u043c\u0000", new java.lang.Object[]{"c", "b", PinStatusResult.class});
            case 3:
                return new Alternate();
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
}
