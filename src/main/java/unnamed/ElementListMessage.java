package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class ElementListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ElementListMessage DEFAULT_INSTANCE = new ElementListMessage();
    public int c;
    private int d;
    // Cached result of the initialization check
    private byte memoizedIsInitialized = 2;
    public ProtobufList b = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(ElementListMessage.class, DEFAULT_INSTANCE);
    }

    private ElementListMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object arg2) {
        boolean initialized = false;
        Object result;
        switch (methodToInvoke.ordinal()) {
            case 0:
                result = Byte.valueOf(this.memoizedIsInitialized);
                break;
            case 1:
                if (arg == null) {
                    initialized = false;
                } else {
                    initialized = true;
                }
                this.memoizedIsInitialized = (byte) (initialized ? 1 : 0);
                result = null;
                break;
            case 2:
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0001\u0001\u041b\u0002\u180c\u0000", new Object[]{"d", "b", ElementMessage.class, "c", EnumRangeValidator.TRACK_VALIDATOR_17});
                break;
            case 3:
                result = new ElementListMessage();
                break;
            case 4:
                result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            default:
                result = null;
                break;
        }
        return result;
    }
}
