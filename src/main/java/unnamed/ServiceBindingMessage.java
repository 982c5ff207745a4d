package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ServiceBindingMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ServiceBindingMessage DEFAULT_INSTANCE;
    // Set to 1 or 0 by the runtime; 2 until then.
    private byte memoizedIsInitialized = 2;
    private int b;
    private ItemListMessage c;
    private ItemListMessage d;
    private CommandProto e;
    private PlainMessage f;

    private ServiceBindingMessage() {
        emptyProtobufList();
        emptyProtobufList();
        ByteString cert = ByteString.EMPTY;
    }

    // Answers the protobuf-lite runtime's requests, chosen by ordinal.
    @Override
    protected final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
        java.lang.Object nullVal = null;
        switch (method.ordinal()) {
            case 0: 
                nullVal = Byte.valueOf(memoizedIsInitialized);
                break;
            case 1: 
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                break;
            case 2: 
                java.lang.Object[] objects = {"b", "c", "d", "e", "f"};
                nullVal = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0006\u0004\0\0\u0004\u0001\u1409\0\u0002\u1409\u0001\u0005\u1409\u0002\u0006\u1409\u0003", objects);
                break;
            case 3: 
                nullVal = new ServiceBindingMessage();
                break;
            case 4: 
                nullVal = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5: 
                nullVal = DEFAULT_INSTANCE;
                break;
            case 6: 
                nullVal = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
        }
        return nullVal;
    }

    static 
    {
        ServiceBindingMessage defaultInstance = new ServiceBindingMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ServiceBindingMessage.class, defaultInstance);
    }
}
