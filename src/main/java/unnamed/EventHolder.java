package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EventHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EventHolder DEFAULT_INSTANCE = new EventHolder();

    // Field 1: repeated EventValue
    public Internal.ProtobufList b = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(EventHolder.class, DEFAULT_INSTANCE);
    }

    private EventHolder() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 5: return DEFAULT_INSTANCE;
            case 2: {
                Object[] params = new Object[]{ "b", EventValue.class };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", params);
            }
            case 3: return new EventHolder();
            case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default: return null;
        }
    }
}
