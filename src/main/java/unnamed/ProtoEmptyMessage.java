package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoEmptyMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {

    public static final ProtoEmptyMessage defaultInstance;

    static {
        defaultInstance = new ProtoEmptyMessage(0);
        GeneratedMessageLite.registerDefaultInstance(ProtoEmptyMessage.class, defaultInstance);
    }

    private ProtoEmptyMessage() {

    }

    public ProtoEmptyMessage(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Object result = null;

        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: // BUILD_MESSAGE_INFO
                result = GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0004\u0000", null);
                break;

            case 3: // NEW_MUTABLE_INSTANCE
                result = new ProtoEmptyMessage(0);
                break;

            case 4: // NEW_BUILDER
                result = new GeneratedMessageLite.Builder(defaultInstance) {};
                break;

            case 5: // GET_DEFAULT_INSTANCE
                result = ProtoEmptyMessage.defaultInstance;
                break;

            case 6: // GET_PARSER
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                break;
        }

        return result;
    }
}
