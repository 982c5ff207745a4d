package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PayloadContainerMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    // Field names are looked up through the message info below.
    private PayloadMapMessage c;
    private int b;
    public static final PayloadContainerMessage DEFAULT_INSTANCE;
    
    private PayloadContainerMessage() {
        this.emptyProtobufList();
        this.emptyProtobufList();
        this.emptyIntList();
        this.emptyProtobufList();
        this.emptyProtobufList();
        this.emptyIntList();
        this.emptyIntList();
        this.emptyProtobufList();
        this.emptyProtobufList();
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object o, final Object o2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 2: {
                return newMessageInfo(PayloadContainerMessage.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\r\r\u0001\u0000\u0000\u0000\r\u1009\u0004", new Object[] { "b", "c" });
            }
            case 3: {
                return new PayloadContainerMessage();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(PayloadContainerMessage.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return PayloadContainerMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(PayloadContainerMessage.class, DEFAULT_INSTANCE = new PayloadContainerMessage());
    }
}
