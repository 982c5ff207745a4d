package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ContextExtensionMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ContextExtensionMessage DEFAULT_INSTANCE;
    public static final GeneratedExtension contextExtension;
    private int d;
    private byte memoizedIsInitialized;
    public ClientErrorEvent c;

    static {
        ContextExtensionMessage contextExtensionMessage = new ContextExtensionMessage();
        DEFAULT_INSTANCE = contextExtensionMessage;
        GeneratedMessageLite.registerDefaultInstance(ContextExtensionMessage.class, contextExtensionMessage);
        contextExtension = GeneratedMessageLite.newSingularGeneratedExtension(PlaceholderMessage5.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 356511053, FieldType.MESSAGE, ContextExtensionMessage.class);
    }

    private ContextExtensionMessage() {
        this.memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 2: {
                Object[] objectArray = new Object[]{"d", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", objectArray);
            }
            case 3: {
                return new ContextExtensionMessage();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 1: {
                this.memoizedIsInitialized = (byte)(arg1 == null ? 0 : 1);
                return null;
            }
        }
        return null;
    }
}
