package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class WrapperMessage6 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final WrapperMessage6 DEFAULT_INSTANCE = new WrapperMessage6();

    // Field names are looked up by the message info below.
    private int b;
    private RequestEnvelope2 c;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(WrapperMessage6.class, DEFAULT_INSTANCE);
    }

    private WrapperMessage6() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object unusedArg) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            case 2:
                Object[] objects = new Object[]{"b", "c"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\ueaaa\u1fae\ueaaa\u1fae\u0001\0\0\u0001\ueaaa\u1fae\u1409\0", objects);
            case 3:
                return new WrapperMessage6();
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
