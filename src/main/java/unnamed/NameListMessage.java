package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class NameListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NameListMessage DEFAULT_INSTANCE;

    public ProtobufList b = emptyProtobufList();

    static {
        NameListMessage nameListMessage = new NameListMessage();
        GeneratedMessageLite.registerDefaultInstance(NameListMessage.class, nameListMessage);
        DEFAULT_INSTANCE = nameListMessage;
    }

    private NameListMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a", new Object[]{"b"});
            }
            case 3:
                return new NameListMessage();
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
