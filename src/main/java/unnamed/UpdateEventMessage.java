package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * An update event as UpdateEventProtoBuilder writes it: a oneof whose case 1 holds the int id of
 * an IdUpdate and case 2 a NamedUpdateMessage. The field numbers are the oneof cases.
 */
public final class UpdateEventMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final UpdateEventMessage DEFAULT_INSTANCE;
    public int kindCase = 0;
    public Object payload;

    static {
        UpdateEventMessage defaultInstance = new UpdateEventMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UpdateEventMessage.class, defaultInstance);
    }

    private UpdateEventMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0037\u0000\u0002\u003c\u0000", new Object[] {"payload", "kindCase", NamedUpdateMessage.class});
            case 3:
                return new UpdateEventMessage();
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
