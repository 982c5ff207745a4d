package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyBlankMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyBlankMessage DEFAULT_INSTANCE;

    private EmptyBlankMessage() {
    }

    public EmptyBlankMessage(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extra) {
        switch(method.ordinal()) {
        case 0: return (byte) 1;
        case 2: {
            return newMessageInfo(EmptyBlankMessage.DEFAULT_INSTANCE, "\u0004\u0000", null);
        }
        case 3: {
            return new EmptyBlankMessage(0);
        }
        case 4: {
            return new GeneratedMessageLite.Builder(EmptyBlankMessage.DEFAULT_INSTANCE) {};
        }
        case 5: {
            return EmptyBlankMessage.DEFAULT_INSTANCE;
        }
        case 6: {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        }

        return null;
    }

    static {
        DEFAULT_INSTANCE = new EmptyBlankMessage(0);
        GeneratedMessageLite.registerDefaultInstance(EmptyBlankMessage.class, DEFAULT_INSTANCE);
    }
}
