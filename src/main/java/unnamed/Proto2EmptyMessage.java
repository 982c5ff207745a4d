package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Proto2EmptyMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private Proto2EmptyMessage() { }

    public Proto2EmptyMessage(int i) { }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
            case NEW_MUTABLE_INSTANCE: return new Proto2EmptyMessage(0);
            case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
            case NEW_BUILDER: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case BUILD_MESSAGE_INFO: return newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", null);
            case GET_PARSER: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public static final Proto2EmptyMessage DEFAULT_INSTANCE = new Proto2EmptyMessage(0);

    static {
        GeneratedMessageLite.registerDefaultInstance(Proto2EmptyMessage.class, DEFAULT_INSTANCE);
    }
}
