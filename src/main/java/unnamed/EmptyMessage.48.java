package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessage defaultInstance;

    static {
        EmptyMessage instance;
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage.class, instance = new EmptyMessage());
        defaultInstance = instance;
    }

    private EmptyMessage() {
        this.emptyIntList();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg1, final Object arg2) {
        Object object;
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 1: {
                return null;
            }
            case 2: {
                object = EmptyMessage.newMessageInfo(defaultInstance, "\u0004\0", null);
                return object;
            }
            case 3: {
                return new EmptyMessage();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            }
            case 5: {
                return defaultInstance;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
        }
        return null;
    }
}
