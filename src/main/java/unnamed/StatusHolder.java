package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StatusHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StatusHolder DEFAULT_INSTANCE;
    // Field names are the ones listed in the message info below.
    private int b;
    private StatusInfo c;
    private byte memoizedIsInitialized;

    private StatusHolder() {
        this.memoizedIsInitialized = (byte) 2;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Object result = null;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                arg0 = "b";
                arg1 = "c";
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u0002\u1409\u0001", new Object[]{arg0, arg1});
                break;
            case 3:
                return new StatusHolder();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return result;
    }

    static {
        DEFAULT_INSTANCE = new StatusHolder();
        GeneratedMessageLite.registerDefaultInstance(StatusHolder.class, DEFAULT_INSTANCE);
    }
}
