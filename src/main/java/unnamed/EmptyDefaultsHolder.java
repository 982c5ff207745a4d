package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class EmptyDefaultsHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {

    private EmptyDefaultsHolder() {
        ByteString emptyBytes = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Cases follow the ordinals of MethodToInvoke.
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                String info = "\u0004\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, null);
            case 3:
                return new EmptyDefaultsHolder();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public static final EmptyDefaultsHolder DEFAULT_INSTANCE;

    static {
        EmptyDefaultsHolder instance = new EmptyDefaultsHolder();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(EmptyDefaultsHolder.class, instance);
    }
}
