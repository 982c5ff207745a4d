package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OptionMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public final static OptionMessage DEFAULT_INSTANCE; static {
        DEFAULT_INSTANCE = new OptionMessage();
        GeneratedMessageLite.registerDefaultInstance(
                OptionMessage.class, DEFAULT_INSTANCE);
    }

    public Object c;

    public int b;

    private byte memoizedIsInitialized;

    private OptionMessage() {
        b = 0;
        memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) ((arg0 == null) ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(OptionMessage.DEFAULT_INSTANCE, "\u0004\u0002\u0001\0\u0001\u0002\u0002\0\0\u0001\u0001\u043c\0\u0002\u083f\0", new Object[]{"c", "b", ActionMessage.class, ProtoEnumVerifier.ENUM_VERIFIER});
            case 3:
                return new OptionMessage();
            case 4:
                return new GeneratedMessageLite.Builder(OptionMessage.DEFAULT_INSTANCE) {};
            case 5:
                return OptionMessage.DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
