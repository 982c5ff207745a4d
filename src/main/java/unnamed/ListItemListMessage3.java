package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class ListItemListMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ListItemListMessage3 DEFAULT_INSTANCE = new ListItemListMessage3();
    public ProtobufList b = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(ListItemListMessage3.class, DEFAULT_INSTANCE);
    }

    private ListItemListMessage3() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object arg2) {
        Object result;
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"b", ItemMessage.class});
                break;
            case 3:
                result = new ListItemListMessage3();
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
