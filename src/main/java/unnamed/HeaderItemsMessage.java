package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class HeaderItemsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final HeaderItemsMessage defaultInstance;
    public ImageSource b;
    public ExtensionHostMessage c;
    private int f;
    private byte memoizedInitialized = 2;
    public ProtobufList d = emptyProtobufList();
    public ProtobufList e = emptyProtobufList();

    static {
        HeaderItemsMessage headerItemsMessage = new HeaderItemsMessage();
        defaultInstance = headerItemsMessage;
        registerDefaultInstance(HeaderItemsMessage.class, headerItemsMessage);
    }

    private HeaderItemsMessage() {
    }

    @Override // unnamed.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        byte initialized;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedInitialized);
            case 1:
                if (arg0 == null) {
                    initialized = 0;
                } else {
                    initialized = 1;
                }
                this.memoizedInitialized = initialized;
                return null;
            case 2:
                Object[] objArr = {"f", "b", "c", "d", HeaderItem.class, "e", HeaderItem.class};
                return newMessageInfo(defaultInstance, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0002\u0001\u0001\u1009\u0000\u0002\u1409\u0001\u0003\u001b\u0004\u001b", objArr);
            case 3:
                return new HeaderItemsMessage();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
