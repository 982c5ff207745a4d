package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyShortsMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final EmptyShortsMessage DEFAULT_INSTANCE;

    static {
        EmptyShortsMessage defaultInstance = new EmptyShortsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EmptyShortsMessage.class, defaultInstance);
    }

    private EmptyShortsMessage() {
        ByteString emptyBytes = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                String info = "\u0004\0";
                Object[] objects = null;
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new EmptyShortsMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }
}
