package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntListCommandEnvelope extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IntListCommandEnvelope DEFAULT_INSTANCE;
    public Object c;
    public TimestampList d;
    private int e;
    public int b = 0;
    private byte memoizedIsInitialized = 2;

    static {
        IntListCommandEnvelope defaultInstance = new IntListCommandEnvelope();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(IntListCommandEnvelope.class, defaultInstance);
    }

    private IntListCommandEnvelope() {
    }

    @Override // unnamed.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (arg != null ? 1 : (byte) 0);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0001\u0001\u0001\u0003\u0003\u0000\u0000\u0002\u0001\u043c\u0000\u0002\u043c\u0000\u0003\u1009\u0000", new Object[]{"c", "b", "e", CommandProto.class, ExtensionHost.class, "d"});
            case 3:
                return new IntListCommandEnvelope();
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
