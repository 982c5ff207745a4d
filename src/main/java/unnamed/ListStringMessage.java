package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class ListStringMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ListStringMessage DEFAULT_INSTANCE = new ListStringMessage();
    public int b;
    public ProtobufList c = emptyProtobufList();
    public String d = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ListStringMessage.class, DEFAULT_INSTANCE);
    }

    private ListStringMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object arg2) {
        Object result;
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u1008\u0000", new Object[]{"b", "c", EntryMessage.class, "d"});
                break;
            case 3:
                result = new ListStringMessage();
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
