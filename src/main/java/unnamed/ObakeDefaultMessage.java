package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ObakeDefaultMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ObakeDefaultMessage DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    static {
        ObakeDefaultMessage obakeDefaultMessage = new ObakeDefaultMessage();
        DEFAULT_INSTANCE = obakeDefaultMessage;
        GeneratedMessageLite.registerDefaultInstance(ObakeDefaultMessage.class, obakeDefaultMessage);
    }

    private ObakeDefaultMessage() {
        emptyProtobufList();
        ByteString empty = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", null);
            case 3:
                return new ObakeDefaultMessage();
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
