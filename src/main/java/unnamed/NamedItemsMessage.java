package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class NamedItemsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NamedItemsMessage DEFAULT_INSTANCE;
    
    // Field names are bound by name through the message info in dynamicMethod.
    public int b;
    
    public int c;
    
    public String d;
    
    public ProtobufList e;

    private NamedItemsMessage() {
        d = "";
        e = emptyProtobufList();
    }

    static {
        NamedItemsMessage defaultInstance = new NamedItemsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NamedItemsMessage.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] names = {"b", "c", "d", "e"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u100c\u0000\u0002\u1008\u0001\u0003\u001a", (Object[]) names);
            case 3:
                return new NamedItemsMessage();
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
