package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

// Generated message: HeaderMessage
public final class HeaderMessage extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {
    private HeaderMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Object result;
        switch (method.ordinal()) {
        case 0:
            result = this.memoizedIsInitialized;
            return result;
        case 1:
            this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
            result = null;
            return result;
        case 2: {
            Object[] objects = new Object[]{"b", "c"};
            result = GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u0002\u1409\u0001", objects);
            return result;
        }
        case 3:
            result = new HeaderMessage();
            return result;
        case 4:
            result = new GeneratedMessageLite.ExtendableBuilder(defaultInstance) {};
            return result;
        case 5:
            result = defaultInstance;
            return result;
        case 6:
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            return result;
        default:
            result = null;
            return result;
        }
    }

    public static final HeaderMessage defaultInstance = new HeaderMessage();

    static {
        GeneratedMessageLite.registerDefaultInstance(HeaderMessage.class, defaultInstance);
    }

    private PayloadMessage c;
    private int b;
    private byte memoizedIsInitialized = (byte) 2;
}
