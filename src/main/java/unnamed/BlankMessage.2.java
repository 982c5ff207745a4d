package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BlankMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BlankMessage DEFAULT_INSTANCE;

    private BlankMessage() {
    }

    public BlankMessage(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extra) {
        switch(method.ordinal()) {
        case 0: return (byte) 1;
        case 2: {
            return newMessageInfo(BlankMessage.DEFAULT_INSTANCE, "\u0004\u0000", null);
        }
        case 3: {
            return new BlankMessage(0);
        }
        case 4: {
            return new GeneratedMessageLite.Builder(BlankMessage.DEFAULT_INSTANCE) {};
        }
        case 5: {
            return BlankMessage.DEFAULT_INSTANCE;
        }
        case 6: {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        }

        return null;
    }

    static {
        DEFAULT_INSTANCE = new BlankMessage(0);
        GeneratedMessageLite.registerDefaultInstance(BlankMessage.class, DEFAULT_INSTANCE);
    }
}
