package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class InitializedFlagMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final InitializedFlagMessage DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    static {
        InitializedFlagMessage initializedFlagMessage = new InitializedFlagMessage();
        DEFAULT_INSTANCE = initializedFlagMessage;
        GeneratedMessageLite.registerDefaultInstance(InitializedFlagMessage.class, initializedFlagMessage);
    }

    private InitializedFlagMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object unusedArg) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objects = null;
                String info = "\u0001\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new InitializedFlagMessage();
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
